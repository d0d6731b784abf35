/*
 * A coroutine body that never suspends: invoke builds a fresh instance through create and runs
 * invokeSuspend on it. invokeSuspend logs the same name once as an event and once as a screen
 * view.
 */
package app.ui2;

import kotlin.ResultKt;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Logs the welcome screen as an event and a screen view (WellComeScreen runs it on its first
 * resume).
 */
public final class WelcomeScreenLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public WelcomeScreenLogTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 is fixed here, and obj plays no part in the new instance.
        return new WelcomeScreenLogTask(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Analytics.logEvent("WellCome_Screen");
        Analytics.logScreen("WellCome_Screen");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other non-null value throws
        // ClassCastException.
        WelcomeScreenLogTask task = (WelcomeScreenLogTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
