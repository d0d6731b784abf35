/*
 * Coroutine body that, when run, starts a LaunchInnerCoroutine with the same host and data in the
 * scope it was given. It returns Unit at once without waiting for that coroutine. f makes a fresh
 * instance bound to a continuation and stores the scope, h performs the launch, and invoke chains
 * the two.
 */
package ads.appopen;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import app.ui2.SplashAction;

public final class LaunchCoroutine extends A7.j_2 implements H7.e_2 {
    public Object coroutineScope;
    public final SplashAction data;
    public final I7.p_2 host;

    public LaunchCoroutine(I7.p_2 host, SplashAction data, y7.c_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.data = data;
    }

    @Override
    public final y7.c_2 f(Object coroutineScope, y7.c_2 continuation) {
        LaunchCoroutine coroutine = new LaunchCoroutine(this.host, this.data, continuation);
        // h casts and uses this field, so it has to be set through f before h runs.
        coroutine.coroutineScope = coroutineScope;
        return coroutine;
    }

    @Override
    public final Object h(Object saved) {
        z7.a_2 coroutineSuspended = z7.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(saved);
        T7.w_2 scope = (T7.w_2) this.coroutineScope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchInnerCoroutine(this.host, this.data, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LaunchCoroutine coroutine = (LaunchCoroutine) f(coroutineScope, (y7.c_2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.h(unit);
        return unit;
    }
}
