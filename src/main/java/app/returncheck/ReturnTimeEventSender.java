/*
 * Coroutine body that logs a "user_return_time" Firebase Analytics event. Its bundle is built by
 * the tracker's ON_START handler and holds the seconds away as a string under "user_return_timer".
 * invoke clones the body for the given continuation through create and runs invokeSuspend once.
 */
package app.returncheck;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReturnTimeEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics analytics;
    public final Bundle bundle;

    public ReturnTimeEventSender(FirebaseAnalytics firebaseAnalytics, Bundle bundle, Continuation continuation) {
        // Arity 2 covers the scope and continuation that invoke receives.
        super(2, continuation);
        this.analytics = firebaseAnalytics;
        this.bundle = bundle;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReturnTimeEventSender(this.analytics, this.bundle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        this.analytics.logEvent("user_return_time", this.bundle);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReturnTimeEventSender returnTimeEventSender = (ReturnTimeEventSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        returnTimeEventSender.invokeSuspend(unit);
        return unit;
    }
}
