package app.ads;

import W7.B;
import W7.L_2;

import android.app.AlertDialog;

import app.handler.AdRequestHandler;

import app.media.RemoteConfigHolder;

import app.returncheck.ReturnCheckPreferences;

import app.settings.AdSettings;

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

    public static ReturnCheckPreferences interstitialLoader;

    public static RemoteConfigHolder adController;

    public static boolean adShowing = false;

    public static final AdRequestHandler stateHolder = new AdRequestHandler();

    public static final AdSettings adSettings = new AdSettings();

    public static final L_2 primaryState;

    public static final L_2 secondaryState;

    public static final L_2 tertiaryState;

    public static final L_2 quaternaryState;

    /**
     * Starts false. Being an AtomicBoolean, it can be flipped atomically when several threads use
     * it.
     */
    public static final AtomicBoolean requestGuard;

    public static final LinkedHashMap entryMap;

    static {
        // Every L_2 state field is built by B.b from this same FALSE value, so all of them start
        // from the same initial value.
        Boolean initial = Boolean.FALSE;
        primaryState = B.b(initial);
        secondaryState = B.b(initial);
        new LinkedHashMap<>();
        tertiaryState = B.b(initial);
        quaternaryState = B.b(initial);
        B.b(initial);
        requestGuard = new AtomicBoolean(false);
        entryMap = new LinkedHashMap<>();
    }

}
