/*
 * Implements the k callback by forwarding each result and its list, together with the stored owner
 * and sink, to Y9.a when mode is 0 and to Y9.b otherwise.
 */
package app.ads.dispatch;

import com.inmobi.media.W9;
import com.inmobi.media.Y9;

import java.util.List;

import u2.e_2;
import u2.k;

public final class ListResultCallback implements k {
    public final int mode;
    public final Y9 owner;
    public final W9 sink;

    public ListResultCallback(Y9 owner, W9 sink, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sink = sink;
    }

    @Override
    public final void a(e_2 result, List values) {
        switch (mode) {
            case 0: Y9.a(owner, sink, result, values); break;
            default: Y9.b(owner, sink, result, values); break;
        }
    }
}
