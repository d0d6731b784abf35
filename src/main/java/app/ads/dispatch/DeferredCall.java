/*
 * Runnable that defers one of three static calls, each given the same target and owner: mode 0
 * calls V9.a, mode 1 calls Y9.a, and any other mode calls Y9.b.
 */
package app.ads.dispatch;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import H7.c_2;

public final class DeferredCall implements Runnable {
    public final int mode;
    public final c_2 target;
    public final Y9 owner;

    public DeferredCall(c_2 target, Y9 owner, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: V9.a(target, owner); break;
            case 1: Y9.a(target, owner); break;
            default: Y9.b(target, owner); break;
        }
    }
}
