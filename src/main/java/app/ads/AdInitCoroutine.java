package app.ads;

import T7.G_2;
import T7.y;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands AdStartupCoroutine for this context to y.n.
 */
public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final Context context;

    public AdInitCoroutine(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdInitCoroutine(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.j_2.M(obj);
        // What y.n returns is discarded, so this body completes without waiting on the startup
        // task.
        y.n(y.a(G_2.b), null, 0, new AdStartupCoroutine(context, null), 3);
        return u7.v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(u7.v_2.a);
    }
}
