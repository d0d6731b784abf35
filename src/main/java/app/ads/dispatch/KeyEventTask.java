/*
 * Runnable that forwards a host, a view or activity, a timestamp, a flag and a listener to one of
 * two a0_2.a overloads, chosen by mode.
 */
package app.ads.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.a0_2;
import com.inmobi.media.oa;

public final class KeyEventTask implements Runnable {
    public final int mode;
    public final a0_2 host;
    public final KeyEvent.Callback view;
    public final long timestamp;
    public final boolean flag;
    public final oa listener;

    public KeyEventTask(a0_2 host, KeyEvent.Callback view, long timestamp, boolean flag, oa listener, int mode) {
        this.mode = mode;
        this.host = host;
        this.view = view;
        this.timestamp = timestamp;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 needs the KeyEvent.Callback to be an Activity and any other mode needs a
            // View; a mismatch throws ClassCastException only when run() executes.
            case 0: a0_2.a(host, (Activity) view, timestamp, flag, listener); break;
            default: a0_2.a(host, (View) view, timestamp, flag, listener); break;
        }
    }
}
