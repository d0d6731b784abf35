/*
 * Coroutine body that logs one "user_drop_ad" Firebase Analytics event with the bundle given at
 * construction. When it is launched, invoke makes a copy bound to the new continuation through
 * create, then runs invokeSuspend once. There is no suspension point, so the event is logged in a
 * single step.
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

public final class DropAdEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics analytics;
    public final Bundle bundle;


    public DropAdEventSender(FirebaseAnalytics firebaseAnalytics, Bundle bundle, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.analytics = firebaseAnalytics;
        this.bundle = bundle;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DropAdEventSender(this.analytics, this.bundle, continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so no event is logged in that case.
        ResultKt.throwOnFailure(obj);
        this.analytics.logEvent("user_drop_ad", this.bundle);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy holds the same analytics and bundle references, and only the continuation
        // differs.
        DropAdEventSender dropAdEventSender = (DropAdEventSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dropAdEventSender.invokeSuspend(unit);
        return unit;
    }
}
