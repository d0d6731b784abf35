/*
 * A coroutine body that dismisses the shared loading dialog if it is showing and then shows the
 * stored interstitial on the given activity. invoke builds a new instance through create and runs
 * invokeSuspend with Unit.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InterstitialShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final InterstitialAd ad;


    public final Activity activity;


    public InterstitialShowCoroutine(InterstitialAd ad, Activity activity, Continuation continuation) {
        super(2, continuation);

        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterstitialShowCoroutine(ad, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Any exception while closing the dialog is printed and swallowed, so ad.show still runs.
        try {
            Dialog dialog = AdStore.loadingDialog;

            boolean showing = false;
            if (dialog != null && dialog.isShowing()) {
                showing = true;
            }
            if (showing) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ad is shown whether or not a dialog existed.
        ad.show(activity);


        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
