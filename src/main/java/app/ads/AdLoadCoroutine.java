package app.ads;

import T7.y;

import android.content.Context;

/**
 * Starts ad init, impression collection and click collection as three separate tasks.
 */
public final class AdLoadCoroutine extends A7.j_2 implements H7.e_2 {

    public Object data;


    public final Context context;


    public AdLoadCoroutine(Context context, y7.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        AdLoadCoroutine adLoadCoroutine = new AdLoadCoroutine(context, continuation);
        // The scope given to f is kept so h can start its child tasks on it.
        adLoadCoroutine.data = obj;
        return adLoadCoroutine;
    }

    @Override
    public final Object h(Object obj) {
        R7.j_2.M(obj);
        T7.w_2 f = (T7.w_2) data;
        // All three tasks are handed the same scope that came in through data.
        y.n(f, null, 0, new AdInitCoroutine(context, null), 3);
        y.n(f, null, 0, new ImpressionCollectTask(2, null), 3);
        y.n(f, null, 0, new ClickCollectTask(2, null), 3);

        return u7.v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {


        return ((AdLoadCoroutine) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }
}
