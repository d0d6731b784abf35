/*
 * Sends the app-language screen analytics from a coroutine body. invoke builds a fresh instance
 * through create and runs invokeSuspend on it, which makes four analytics calls and returns Unit.
 * The body has no suspension points, so it finishes within that one invokeSuspend call.
 */
package app.ui2;

import analytics.Analytics;
import ads.appopen.AppOpenHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppLangEventsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AppLangEventsLambda appLangEventsLambda = (AppLangEventsLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the resume value. throwOnFailure throws only for a failed Result, so
        // the body always runs.
        appLangEventsLambda.invokeSuspend(unit);
        return unit;
    }

    public AppLangEventsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each name is sent twice, once through logEvent and once as a screen view. Both the
        // prefixed name and the plain "App_Lang_Screen" name are logged.
        Analytics.logEvent(AppOpenHelper.getCappingPrefix().concat("App_Lang"));
        Analytics.logScreen(AppOpenHelper.getCappingPrefix().concat("App_Lang"));
        Analytics.logEvent("App_Lang_Screen");
        Analytics.logScreen("App_Lang_Screen");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the pair of values that invoke receives: the scope and the continuation.
        return new AppLangEventsLambda(2, continuation);
    }
}
