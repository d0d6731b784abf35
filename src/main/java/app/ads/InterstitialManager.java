/*
 * Static entry points for requesting and showing interstitial ads, with AdStore and AdConfig as
 * shared state. loadAd logs a request event and queues an AdRequest, and the request's
 * InterstitialLoadCallback later fills AdStore.interstitialAd. When the load is skipped, loadAd
 * instead hands a given splash task straight to a show path. showAd takes the stored ad and passes
 * it through consent checks before ShowAfterConsentListener displays it. preload loads only when
 * no ad is stored, and logEvents forwards names to EventHub's tracker.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

import analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import ads.appopen.AppOpenHelper;
import ads.appopen.SplashAdTask;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.models.AdData;

import consent.ConsentFormListener;
import consent.ConsentManager;

import events.EventHub;

import interstitial.InterstitialContentListener;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.appopen.FullScreenAdListener;
import events.EventTracker;

import app.media.RemoteConfigHolder;

import requests.AdRequest;
import requests.AdRequestQueue;
import app.models.AdType;
import requests.ProcessRequestsTask;

import app.returncheck.ReturnCheckPreferences;

import app.ui2.SplashAction;

public final class InterstitialManager {

    /**
     * When AdStore.adShowRateCalculator is null, Intrinsics.throwUninitializedPropertyAccessException is called with its name and throw null ends the
     * method. It never returns null.
     */
    public static RemoteConfigHolder getRateCalculator() {

        RemoteConfigHolder calculator = AdStore.adShowRateCalculator;
        if (calculator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adShowRateCalculator");
            throw null;
        }

        return calculator;
    }

    /**
     * A request is made only when inApp is false and no load is running, after which the method
     * returns. Otherwise nothing is loaded, and a given splash task is shown through one of two
     * paths chosen by task.kind. Example: with a load already in progress and kind 4, the Splash
     * placement is shown through AdShowController.showInterstitial instead of sending a second
     * request.
     */
    public static void loadAd(Context context, SplashAdTask task) {
        if (!AdConfig.adConfig.inApp) {
            AtomicBoolean loadInProgress = AdStore.interstitialLoadInProgress;
            if (!loadInProgress.get()) {
                String adId = StringsKt.trim(AdConfig.adConfig.interstitialID).toString();
                if (adId.length() <= 0) {
                    adId = null;
                }
                if (adId == null) {
                    adId = "default_value";
                }
                ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
                // On the DEFAULT screen the request event is logged by AdRequestLogCoroutine on an
                // IO scope. Any other screen logs All_Int_Request directly, with an empty screen
                // name when none is stored.
                if (Intrinsics.areEqual(preferences != null ? preferences.getCurrentScreen() : null, "DEFAULT")) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestLogCoroutine(adId, null));
                } else {
                    kotlin.Pair adIdPair = new kotlin.Pair("ad_id", adId);
                    ReturnCheckPreferences trackPreferences = AdStore.returnCheckPreferences;
                    String currentScreen;
                    if (trackPreferences == null || (currentScreen = trackPreferences.getCurrentScreen()) == null) {
                        currentScreen = "";
                    }
                    Analytics.logEvent("All_Int_Request", adIdPair, new kotlin.Pair("Ad_Track_SName", currentScreen));
                }
                // Only IDs starting with "ca" are requested. Any other ID is logged and
                // dropped, and the flag stays clear.
                if (StringsKt.startsWith(AdConfig.adConfig.interstitialID, "ca", false)) {
                    // The flag is set before queuing, so a second call made before the load
                    // callback answers goes to the skip path. InterstitialLoadCallback clears the
                    // flag on both outcomes.
                    loadInProgress.set(true);
                    AdRequestQueue queue = AdStore.requestQueue;
                    String interstitialId = AdConfig.adConfig.interstitialID;
                    InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(task);
                    AdType requestType = AdType.INTERSTITIAL;
                    try {
                        Log.d(queue.tag, "Request receive:" + AdType.class.getSimpleName() + " HCPM1");
                        AdRequest request = new AdRequest(context, interstitialId, loadCallback);
                        // The lock makes the contains check and the offer one step. A request
                        // equal to one already queued is not added, and no extra processing task
                        // starts.
                        synchronized (queue.pendingRequests) {
                            if (!queue.pendingRequests.contains(request)) {
                                queue.pendingRequests.offer(request);
                                ProcessRequestsTask processTask = new ProcessRequestsTask(requestType, queue, null);
                                // One ProcessRequestsTask is launched on the queue's own scope for
                                // each request that gets added.
                                BuildersKt.launch(queue.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, processTask);
                            }
                        }
                    } catch (Exception e2) {
                    }
                } else {
                    Log.d("MyKey", "Inter HCPM 1 Request will not Process because Id not matched :" + AdConfig.adConfig.interstitialID + " ");
                    // No load callback will answer, so the splash task goes on to its fallback.
                    if (task != null) {
                        task.runSplashFallback();
                    }
                }
                // Returns here so the splash task is not handled twice. It reaches the load
                // callback or its fallback instead.
                return;
            }
        }
        if (task != null) {
            // Kind 4 shows through AdShowController, using the capping prefix followed by Splash
            // as the placement. Any other kind shows the stored ad through showAd under the name
            // splash. Each path wraps the same deferred, activity and callback in a new
            // SplashAdTask, with kind 0 or 5 respectively.
            switch (task.kind) {
                case 4: {
                    Boolean splashInterLoading = null;
                    String placement = AppOpenHelper.getCappingPrefix().concat("Splash");
                    ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
                    if (preferences != null) {
                        // The flag defaults to true when the key is missing.
                        splashInterLoading = preferences.preferences.getBoolean("Splash_inter_loading", true);
                    }
                    // Throws when AdStore.returnCheckPreferences is null, because the flag then
                    // stays null.
                    Intrinsics.checkNotNull(splashInterLoading);
                    boolean interLoading = splashInterLoading;
                    FragmentActivity activity = task.activity;
                    SplashAction splashCallback = task.onDone;
                    CompletableDeferred deferred = task.callback;
                    AdShowController.showInterstitial(activity, placement, false, false, interLoading,
                            new SplashAdTask(deferred, activity, splashCallback, 0), 64);
                    break;
                }
                default: {
                    CompletableDeferred deferred = task.callback;
                    SplashAction splashCallback = task.onDone;
                    FragmentActivity activity = task.activity;
                    // Called with isDismissed false and isWithoutAd true.
                    showAd(activity, "splash", false, true, new SplashAdTask(deferred, activity, splashCallback, 5));
                    break;
                }
            }
        }
    }

    /**
     * Skips only when an ad is already stored. A load that is still running is filtered inside
     * loadAd.
     */
    public static void preload(Context context) {
        if (AdStore.interstitialAd == null) {
            loadAd(context, null);
        }
    }

    /**
     * Does nothing when no ad is stored. Otherwise the show goes through consentListener, which is
     * called directly when consent allows ads and otherwise from the consent form's listener.
     */
    public static void showAd(Activity activity, String eventName, boolean isDismissed, boolean isWithoutAd, FullScreenAdListener listener) {
        InterstitialAd interstitialAd = AdStore.interstitialAd;
        if (interstitialAd != null) {
            InterstitialContentListener contentListener = new InterstitialContentListener(listener, isDismissed);
            ConsentManager consentManager = AdConfig.consentManager;
            // Throws when AdConfig.consentManager has not been set.
            if (consentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                throw null;
            }
            ShowAfterConsentListener consentListener =
                    new ShowAfterConsentListener(isWithoutAd, activity, interstitialAd, contentListener, eventName);
            Log.d("FirebaseConsentTracking", "showPrivacyOptionsIfRequired: " + consentManager.canShowAds());
            // Three routes reach the show without a form: canShowAds is true; the status is
            // neither REQUIRED nor UNKNOWN while canRequestAds is true; or inApp is true with
            // inAppConsent false. Every other case shows a consent form first.
            if (consentManager.canShowAds()) {
                consentListener.onConsentFormDismissed(null);
            } else {
                ConsentInformation consentInformation = consentManager.consentInformation;
                if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED && consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN
                        && consentInformation.canRequestAds()) {
                    consentListener.onConsentFormDismissed(null);
                } else {
                    AdData settings = AdConfig.adConfig;
                    if (settings.inApp) {
                        if (settings.inAppConsent) {
                            ConsentFormListener formListener = new ConsentFormListener(consentListener, consentManager, activity);
                            // An available form is shown as the privacy options form. Otherwise
                            // the SDK loads a form and shows it if required. In both cases
                            // Consent_Dialog_shown is logged at once, before the form is answered.
                            if (consentInformation.isConsentFormAvailable()) {
                                UserMessagingPlatform.showPrivacyOptionsForm(activity, formListener);
                                consentManager.logEvent("Consent_Dialog_shown");
                            } else {
                                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formListener);
                                consentManager.logEvent("Consent_Dialog_shown");
                            }
                        } else {
                            consentListener.onConsentFormDismissed(null);
                        }
                    } else {
                        ConsentFormListener formListener = new ConsentFormListener(consentListener, consentManager, activity);
                        if (consentInformation.isConsentFormAvailable()) {
                            UserMessagingPlatform.showPrivacyOptionsForm(activity, formListener);
                            consentManager.logEvent("Consent_Dialog_shown");
                        } else {
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formListener);
                            consentManager.logEvent("Consent_Dialog_shown");
                        }
                    }
                }
            }
        }
    }

    /**
     * Each name is sent on its own. An unset tracker or a failing onAdEvent is caught for that
     * name and only logged, so the remaining names are still sent.
     */
    public static void logEvents(String... eventNames) {
        for (String s : eventNames) {
            try {
                EventTracker listener = EventHub.eventListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    throw null;
                }
                listener.onAdEvent(s);
            } catch (Exception unused) {
                Log.i("EVENT_TAG", "AdEvent: calling " + s);
            }
        }
    }
}
