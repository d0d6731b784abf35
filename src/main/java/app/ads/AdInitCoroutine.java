package app.ads;

import T7.G_2;
import T7.y;

import android.content.Context;

/**
 * Coroutine body that hands AdStartupCoroutine for this context to y.n.
 */
public final class AdInitCoroutine extends A7.j_2 implements H7.e_2 {


    public final Context context;

    public AdInitCoroutine(Context context, y7.c_2 continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new AdInitCoroutine(context, continuation);
    }

    @Override
    public final Object h(Object obj) {
        R7.j_2.M(obj);
        // What y.n returns is discarded, so this body completes without waiting on the startup
        // task.
        y.n(y.a(G_2.b), null, 0, new AdStartupCoroutine(context, null), 3);
        return u7.v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInitCoroutine) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }
}
