/*
 * Delayed impression logging for one interstitial. The coroutine first suspends for 1000 ms. When
 * it resumes, it takes the ad's CustomDataClass out of AdStore.interstitialRecords and logs it if
 * it has not been logged already. The ad object is the map key, so the lookup needs the same
 * instance the record was stored under.
 */
package app.ads;

import analytics.Analytics;

import app.models.CustomDataClass;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * After an interstitial's impression, gives its paid event a second to arrive, then logs the
 * impression with its revenue once (ASE_Int_Imp_ plus the placement) and drops the ad's record.
 */
public final class RevenueTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final InterstitialAd ad;
    public final String adName;

    public RevenueTrackingCoroutine(InterstitialAd ad, String adName, Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
        this.adName = adName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RevenueTrackingCoroutine(this.ad, this.adName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RevenueTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // 1000 ms is the time given for the paid event to fill in the record.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CustomDataClass data;
        // The map itself is the lock. remove reads and drops the record in one step, so a second
        // run for the same ad gets null and logs nothing.
        synchronized (AdStore.interstitialRecords) {
            data = (CustomDataClass) AdStore.interstitialRecords.remove(this.ad);
        }
        // A null record, or one already flagged as registered, logs nothing.
        if (data != null && !data.impressionRegistered) {
            data.impressionRegistered = true;
            // Example: adName Home gives the event ASE_Int_Imp_Home. Analytics turns the revenue
            // into a string, and precision is the enum name, such as PRECISE.
            Analytics.logEvent("ASE_Int_Imp_" + this.adName, new Pair("value", data.revenue),
                    new Pair("currency", data.currencyCode), new Pair("precision", data.precisionType.name()));
        }
        return Unit.INSTANCE;
    }
}
