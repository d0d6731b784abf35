/*
 * Builds and sends the All_Int_Request analytics event from a coroutine body that does not
 * suspend. The event carries the ad id and the current tracked screen as parameters.
 */
package app.ads;

import analytics.Analytics;

import app.returncheck.ReturnCheckPreferences;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Logs an interstitial request (All_Int_Request) made while the current screen is still DEFAULT,
 * off the caller's thread.
 */
public final class AdRequestLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String adId;

    public AdRequestLogCoroutine(String adId, Continuation continuation) {
        super(2, continuation);
        this.adId = adId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdRequestLogCoroutine(this.adId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdRequestLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
        // With no ReturnCheckPreferences in AdStore, or no current screen, the screen is null and
        // goes out as an empty string. The Ad_Track_SName parameter is therefore always present.
        String currentScreen = preferences != null ? preferences.getCurrentScreen() : null;
        // Analytics.logEvent stores each value as a string. The ad id is sent as given.
        Analytics.logEvent("All_Int_Request", new Pair("ad_id", this.adId), new Pair("Ad_Track_SName", currentScreen != null ? currentScreen : ""));
        return Unit.INSTANCE;
    }
}
