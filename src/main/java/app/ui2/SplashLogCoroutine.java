/*
 * Coroutine body that records the splash screen in analytics. It logs an event and a screen view
 * under a name prefixed with AppOpenHelper's capping prefix, then the same pair under the plain
 * name. invoke runs the body directly and returns Unit.
 */
package app.ui2;

import kotlin.ResultKt;
import analytics.Analytics;
import ads.appopen.AppOpenHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and always creates a fresh instance with arity 2.
        return new SplashLogCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Analytics.logEvent(AppOpenHelper.getCappingPrefix().concat("Splash_Screen"));
        Analytics.logScreen(AppOpenHelper.getCappingPrefix().concat("Splash_Screen"));
        Analytics.logEvent("Splash_Screen");
        Analytics.logScreen("Splash_Screen");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a CoroutineScope argument, even though create does not use it.
        SplashLogCoroutine splashLogCoroutine = (SplashLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        splashLogCoroutine.invokeSuspend(unit);
        return unit;
    }

    public SplashLogCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
