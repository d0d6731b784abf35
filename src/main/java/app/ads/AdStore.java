package app.ads;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import flags.ConfigFlag;

import android.app.AlertDialog;
import android.content.Context;

import app.handler.AdRequestHandler;

import app.media.RemoteConfigHolder;

import app.returncheck.ReturnCheckPreferences;

import requests.AdRequestQueue;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 🗄️ Holds persistent references like ad instances, configs, and states.
 */
public abstract class AdStore {
    /**
     * AdShowController.showInterstitial treats null here as "no ad loaded", and resetAdState puts
     * it back to null.
     */
    public static InterstitialAd interstitialAd;

    public static AlertDialog loadingDialog;

    public static ReturnCheckPreferences returnCheckPreferences;

    public static RemoteConfigHolder adShowRateCalculator;

    public static boolean adShowing = false;

    public static final AdRequestHandler stateHolder = new AdRequestHandler();

    public static final AdRequestQueue requestQueue = new AdRequestQueue();

    public static final MutableStateFlow primaryState;

    public static final MutableStateFlow secondaryState;

    public static final MutableStateFlow tertiaryState;

    public static final MutableStateFlow quaternaryState;

    /**
     * Raised to ask the waiting native load (AdLaunchCoroutine) to load; it is lowered again two
     * seconds later.
     */
    public static final MutableStateFlow<Boolean> adFlow;

    /**
     * Starts false. Being an AtomicBoolean, it can be flipped atomically when several threads use
     * it.
     */
    public static final AtomicBoolean interstitialLoadInProgress;

    public static final LinkedHashMap interstitialRecords;

    /**
     * True hides the dashboard's premium entries (its premium button and the remove-ads menu item).
     */
    public static final ConfigFlag loadConfig = new ConfigFlag();

    static {
        // Every MutableStateFlow state field is built by StateFlowKt.MutableStateFlow from this same FALSE value, so all of them start
        // from the same initial value.
        Boolean initial = Boolean.FALSE;
        primaryState = StateFlowKt.MutableStateFlow(initial);
        secondaryState = StateFlowKt.MutableStateFlow(initial);
        tertiaryState = StateFlowKt.MutableStateFlow(initial);
        quaternaryState = StateFlowKt.MutableStateFlow(initial);
        adFlow = StateFlowKt.MutableStateFlow(initial);
        interstitialLoadInProgress = new AtomicBoolean(false);
        interstitialRecords = new LinkedHashMap<>();
    }

    /**
     * Opens what the ad code reads from storage once the ads SDK is ready: the return-check
     * preferences (current screen, last ad shown, splash flags) and the show-rate calculator.
     */
    public static void init(Context context) {
        returnCheckPreferences = new ReturnCheckPreferences(context);
        adShowRateCalculator = new RemoteConfigHolder(context, 12);
    }
}
