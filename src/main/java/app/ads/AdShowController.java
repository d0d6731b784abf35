/*
 * Decides whether an interstitial shows for a named event and sends each call to one outcome:
 * InterstitialManager.showAd, the BillingHelper fallback with the callback wrapped, or a direct
 * callback.onComplete. All decisions read the shared AdConfig and AdStore state, and capping also
 * changes the shared counter. resetAdState clears the cached ads and the counter. The lifecycle
 * observer takes no action for any event.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;


import ads.InterstitialCounter;

import ads.appopen.AppOpenHelper;

import app.adrequest.AdRequestCallback;
import app.adrequest.AdRequestCoroutine;

import app.billing.BillingHelper;

import app.callbacks.CallbackWrapper;

import app.handler.AdRequestHandler;

import app.startup.JsonOptions;

public final class AdShowController implements androidx.lifecycle.LifecycleEventObserver {

    /**
     * Drops both cached ads and zeroes the counter, so capping starts counting again. It then
     * posts TRUE to appLifecycle. LiveData.setValue must run on the main thread.
     */
    public static void resetAdState() {
        AppOpenHelper.appOpenAd = null;
        AdStore.interstitialAd = null;
        AdConfig.adCounter.counter = 0;
        AdConfig.appLifecycle.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                break;
            default:
                break;
        }
    }

    /**
     * The callback is used without a null check on every path, so it must be non-null.
     */
    public static void showInterstitial(Activity activity, String eventName, boolean checkCapping, boolean showFallback, boolean showAdFlag, AdRequestCallback callback, int defaultsMask) {
        // Bits 8 and 16 of the mask make the fourth and fifth arguments default to true
        if ((defaultsMask & 8) != 0) {
            showFallback = true;
        }
        if ((defaultsMask & 0x10) != 0) {
            showAdFlag = true;
        }

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Either of these gates finishes the call at once, before any counter change, so skipped
        // calls never count toward capping.
        if (AdConfig.adConfig.inApp) {
            callback.onComplete();
            return;
        }

        if (!AdConfig.adsEnabled) {
            callback.onComplete();
            return;
        }

        if (checkCapping) {
            InterstitialCounter adCounter = AdConfig.adCounter;
            // The counter rises before it is compared, so this call itself counts. Example: with
            // maxCounter 3 and the counter at 2, it becomes 3, and 3 >= 3 meets the condition.
            adCounter.incrementCounter();
            long elapsedTime = System.currentTimeMillis() - adCounter.lastShownTime;
            // A disabled check counts as met. With both checks disabled, every call goes on to the
            // show step.
            boolean isCounterConditionMet = !AdConfig.adConfig.isCounterEnabled || adCounter.counter >= AdConfig.adConfig.maxCounter;
            // Example: with maxTimeInMillis 30000 and the last show 12000 ms ago, elapsed is
            // 12000, which is below 30000, so the caller just continues.
            boolean isTimeConditionMet = !AdConfig.adConfig.isTimeEnabled || elapsedTime >= AdConfig.adConfig.maxTimeInMillis;
            
            Log.d("CapCom", "isCounterConditionMet: " + isCounterConditionMet);
            Log.d("CapCom", "isTimeConditionMet: " + isTimeConditionMet);
            Log.d("CapCom", "counter: " + adCounter.counter);
            Log.d("CapCom", "elapsedTime: " + elapsedTime);
            
            Log.v("TAG", "maxCounter: " + AdConfig.adConfig.maxCounter + " ");
            Log.v("TAG", "requestBeforeCounter: " + AdConfig.adConfig.requestBeforeCounter + " ");
            Log.v("TAG", "counter: " + adCounter.counter + " ");
            Log.v("TAG", "shouldRequest: " + adCounter.requested + " ");
            
            if (isCounterConditionMet && isTimeConditionMet) {
                Log.e("CapCom", "Execute");
                if (AdStore.interstitialAd != null) {
                    InterstitialManager.showAd(activity, eventName, checkCapping, showAdFlag, callback);
                } else {
                    AdRequestHandler requestHandler = AdStore.stateHolder;
                    // With no ad loaded, a load starts in the background for a later call. This
                    // call does not wait for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestCoroutine(requestHandler, null));
                    if (showFallback) {
                        // Wrapper code 23 is used here, while the uncapped path uses 22.
                        BillingHelper.showPremiumOrAd(activity, false, false, eventName, new CallbackWrapper(callback, 23), new JsonOptions(13));
                    } else {
                        callback.onComplete();
                    }
                }
            } else {
                callback.onComplete();
            }
        } else {
            // Without capping, the counter is untouched and no load is started when the store is
            // empty.
            if (AdStore.interstitialAd != null) {
                InterstitialManager.showAd(activity, eventName, checkCapping, showAdFlag, callback);
            } else if (showFallback) {
                BillingHelper.showPremiumOrAd(activity, false, false, eventName, new CallbackWrapper(callback, 22), new JsonOptions(13));
            } else {
                callback.onComplete();
            }
        }
    }
}
