package app.ads;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import ads.InterstitialCounter;

import consent.ConsentManager;

import app.models.AdData;
import app.models.AdType;

import app.speedtest.ConnectivityReceiver;

/**
 * ⚙️ Global ad configuration and state shared by the ad components.
 */
public abstract class AdConfig {

    public static final MutableLiveData appLifecycle = new MutableLiveData();

    public static final AdShowController adShowController = new AdShowController();

    public static final String splashTag;

    /**
     * Clearing adsEnabled makes showInterstitial complete without an ad.
     */
    public static boolean adsEnabled = true;

    public static boolean splashEnabled = true;

    public static AdData adConfig;

    public static final InterstitialCounter adCounter;
    /**
     * consentManager and connectivityReceiver must be assigned before activities start. Their
     * readers throw when they are null.
     */
    public static ConsentManager consentManager;

    public static int launchCount;

    public static Activity currentActivity;

    public static boolean debugMode;

    public static String currentScreenName = "";

    public static int resumeCount;
    public static ConnectivityReceiver connectivityReceiver;

    /**
     * The activity on which the app-open ad shows on return (ApplicationClass sets it).
     */
    public static String mainActivityName = "MainActivity";

    /**
     * With one splash for every open, placement names get the open's capping prefix (FO_/SO_/OO_).
     */
    public static boolean isOneSplash;

    /**
     * The ad callbacks ApplicationClass sets up once.
     */
    public static Object adCallbacks;

    static {
        java.util.Map defaultEntries = kotlin.collections.MapsKt.emptyMap();
        // Built-in defaults, in effect until adConfig is reassigned. showInterstitial reads inApp,
        // the counter and time switches, and their limits from here.
        adConfig = new AdData(false, false, "ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002",
                "ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004",
                "ca-app-pub-0000000000000000/0000000005", 12000L, 30000L, 30000L, 160, 160, "center", "1", "#368AE9",
                "#EDF0F2", "#FFFFFF", "#FFFFFF", 22, defaultEntries, defaultEntries, defaultEntries, defaultEntries, 3, 0L, true, false, 2, 0L, 4000L, 2,
                false, AdType.INTERSTITIAL, false, true);
        adCounter = new InterstitialCounter();
        // Overrides the field's false default, so debugMode starts true.
        debugMode = true;
        splashTag = "Splash";
    }
}
