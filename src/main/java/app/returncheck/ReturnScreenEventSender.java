/*
 * Coroutine body that logs a "user_return_screen" Firebase Analytics event carrying a screen name
 * read from the tracker's preferences. It builds its bundle when it runs, so the value reflects
 * the stored key at that moment rather than at launch. invoke clones the body with create and runs
 * invokeSuspend once, with no suspension.
 */
package app.returncheck;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReturnScreenEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics analytics;
    public final ReturnCheckTracker tracker;

    public ReturnScreenEventSender(FirebaseAnalytics firebaseAnalytics, ReturnCheckTracker returnCheckTracker, Continuation continuation) {
        super(2, continuation);
        this.analytics = firebaseAnalytics;
        this.tracker = returnCheckTracker;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReturnScreenEventSender(this.analytics, this.tracker, continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        ReturnCheckTracker returnCheckTracker = this.tracker;
        // getCurrentScreen reads "currentScreenShown" and falls back to "DEFAULT". It is read
        // again for the debug log below, so a write in between could make the two values differ.
        bundle.putString("last_screen_shown", returnCheckTracker.getPreferences().getCurrentScreen());
        this.analytics.logEvent("user_return_screen", bundle);
        Log.d("DropOut_Events", "current: " + returnCheckTracker.getPreferences().getCurrentScreen());
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReturnScreenEventSender returnScreenEventSender = (ReturnScreenEventSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        returnScreenEventSender.invokeSuspend(unit);
        return unit;
    }
}
