/*
 * Reacts to a collected Boolean. On true it closes the premium activity, resets ad state through
 * AdShowController and marks the user subscribed in the return-check preferences; on false it does
 * nothing. invoke creates a fresh instance per value via create and runs it immediately, without
 * suspending.
 */
package app.billing2;

import app.ads.AdConfig;
import app.ads.AdShowController;
import app.ads.AdStore;
import app.returncheck.ReturnCheckPreferences;

import veltelix.app.billing.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class PremiumPurchaseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the collected value in create. An instance built by the constructor alone keeps
     * false, so only instances made through create can act.
     */
    public boolean value;
    public final PremiumActivity activity;

    public PremiumPurchaseCollector(PremiumActivity premiumActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumPurchaseCollector premiumPurchaseCollector = new PremiumPurchaseCollector(this.activity, continuation);
        // Non-Boolean values fail the cast, and null fails the unboxing.
        premiumPurchaseCollector.value = ((Boolean) obj).booleanValue();
        return premiumPurchaseCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPurchaseCollector) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.value) {
            // Finish runs first, then the ad reset, then the subscribed flag, all synchronously in
            // this call.
            this.activity.finish();
            AdShowController adShowController = AdConfig.adShowController;
            AdShowController.resetAdState();
            ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
            // With no return-check preferences present, the subscribed flag is not recorded here, though
            // the finish and ad reset still happen.
            if (returnCheckPreferences != null) {
                returnCheckPreferences.setSubscribed(true);
            }
        }
        return Unit.INSTANCE;
    }
}
