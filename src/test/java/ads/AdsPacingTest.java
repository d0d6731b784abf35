/*
 * Drives AdShowController.showInterstitial directly on a bare FragmentActivity, with the static ad
 * state in AdConfig and AdStore reset before each test. Each request is counted through the
 * callback next, and a shown interstitial is detected by the loaded AdStore.interstitialAd being
 * replaced. The tests cover counter pacing under the default config, timer pacing, the paywall
 * opened when no ad is loaded, and the inApp flag suppressing interstitials.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.adrequest.AdRequestCallback;
import app.ads.AdConfig;
import app.ads.AdShowController;
import app.ads.AdStore;
import app.ads.InterstitialManager;

import consent.ConsentManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import veltelix.app.billing.PremiumActivity;

/**
 * Interstitials at placements, through the ad layer's own entry points: the pacing rule of the
 * Inter_show_logic config, and the paywall when no ad is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPacingTest {
    /**
     * Counts callback invocations; request compares it before and after to see that the caller was
     * released exactly once.
     */
    private FragmentActivity activity;
    private int completed;

    private final AdRequestCallback next = () -> completed++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The ad state is static and survives between tests, so every field a request reads or
        // changes is reset here.
        AdConfig.consentManager = new ConsentManager(activity);
        AdStore.init(activity);
        AdStore.interstitialAd = null;
        AdStore.interstitialLoadInProgress.set(false);
        AdConfig.adsEnabled = true;
        AdConfig.adCounter.counter = 0;
        completed = 0;
    }

    /**
     * Up to 500 rounds of 20 ms real sleep and 100 ms of main-looper time; on timeout it returns
     * silently and the caller's own assertion reports the failure.
     */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interruption into a test failure instead of a swallowed exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Asserts right after waiting, so a failed load fails here rather than surfacing later as a
     * request that never shows.
     */
    private void loadInterstitial() {
        InterstitialManager.preload(activity);
        waitUntil(() -> AdStore.interstitialAd != null);
        assertNotNull("the interstitial should load", AdStore.interstitialAd);
    }

    /** Asks for the placement's ad; true when an interstitial was shown (and dismissed). */
    private boolean request(String placement) {
        int before = completed;
        // Snapshot of the loaded ad; if the ad after the request is a different object or null,
        // this one was used.
        Object ad = AdStore.interstitialAd;
        AdShowController.showInterstitial(activity, placement, true, false, false, next, 0);
        // Waits for the callback; the assertion that follows also catches a second invocation.
        waitUntil(() -> completed > before);
        assertEquals("the caller goes on after every request", before + 1, completed);
        // A shown ad is used up; the next one may already have loaded in its place.
        return ad != null && AdStore.interstitialAd != ad;
    }

    @Test
    public void defaultConfigShowsEveryThirdRequest() {
        // With the counter reset to 0 in setUp, requests one and two only count up and the third
        // shows the ad.
        loadInterstitial();
        assertFalse(request("DashBoard"));
        assertFalse(request("DashBoard"));
        assertTrue("the third request shows the interstitial", request("DashBoard"));
        assertEquals("the counter starts again after a shown ad", 0, AdConfig.adCounter.counter);
        // The counter's early request (maxCounter - requestBeforeCounter) loads the next ad.
        assertFalse(request("DashBoard"));
        // Without this wait the next ad could still be loading, and the sixth request would find
        // nothing to show.
        waitUntil(() -> AdStore.interstitialAd != null);
        assertFalse(request("DashBoard"));
        assertTrue(request("DashBoard"));
    }

    @Test
    public void timerModeWaitsUntilTheTimerRunsOut() {
        // The copy differs from the config restored below only in 60000L in place of 0L and the
        // two flags swapped from true, false to false, true, which turns counter pacing off and
        // the timer on.
        AdConfig.adConfig = AdConfig.adConfig.copy(false, false, AdConfig.adConfig.adId, AdConfig.adConfig.interstitialID,
                AdConfig.adConfig.nativeAdUnitId, AdConfig.adConfig.collapsibleBannerAdUnitId, AdConfig.adConfig.adaptiveBannerAdUnitId,
                12000L, 30000L, 30000L, 160, 160, "center", "1", "#368AE9", "#EDF0F2", "#FFFFFF", "#FFFFFF", 22,
                AdConfig.adConfig.appOpenScreens, AdConfig.adConfig.customEvents, AdConfig.adConfig.interstitialEvents,
                AdConfig.adConfig.extraEvents, 3, 60000L, false, true, 2, 0L, 4000L, 2, false,
                AdConfig.adConfig.splashAdType, false, true);
        try {
            loadInterstitial();
            // Elapsed time is about 0 ms, below the 60000 ms timer, so no ad may show.
            AdConfig.adCounter.lastShownTime = System.currentTimeMillis();
            assertFalse("not before the timer runs out", request("DashBoard"));
            // 61000 ms ago is past the 60000 ms timer, so this request shows the ad.
            AdConfig.adCounter.lastShownTime = System.currentTimeMillis() - 61000L;
            assertTrue("once it has run out the ad shows", request("DashBoard"));
        } finally {
            // Restored in finally because AdConfig.adConfig is static and would otherwise change
            // every later test in the process.
            AdConfig.adConfig = AdConfig.adConfig.copy(false, false, AdConfig.adConfig.adId, AdConfig.adConfig.interstitialID,
                    AdConfig.adConfig.nativeAdUnitId, AdConfig.adConfig.collapsibleBannerAdUnitId, AdConfig.adConfig.adaptiveBannerAdUnitId,
                    12000L, 30000L, 30000L, 160, 160, "center", "1", "#368AE9", "#EDF0F2", "#FFFFFF", "#FFFFFF", 22,
                    AdConfig.adConfig.appOpenScreens, AdConfig.adConfig.customEvents, AdConfig.adConfig.interstitialEvents,
                    AdConfig.adConfig.extraEvents, 3, 0L, true, false, 2, 0L, 4000L, 2, false,
                    AdConfig.adConfig.splashAdType, false, true);
        }
    }

    @Test
    public void withoutALoadedAdThePaywallIsTheFallback() {
        // A counter of 2 makes this the third request, the one that would show; setUp left no ad
        // loaded, so the paywall opens instead.
        AdConfig.adCounter.counter = 2;
        // Called directly rather than through request, because request waits for the callback,
        // which is held until the paywall closes.
        AdShowController.showInterstitial(activity, "DashBoard", true, false, false, next, 88);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the paywall opens instead of the ad", started);
        assertEquals(PremiumActivity.class.getName(), started.getComponent().getClassName());
        // The placement is passed to the paywall in the "interValue" extra.
        assertEquals("DashBoard", started.getStringExtra("interValue"));
        assertEquals("the caller waits for the paywall to close", 0, completed);
    }

    @Test
    public void inAppUserSeesNoInterstitial() {
        loadInterstitial();
        // Set only after the ad has loaded, so the test shows that a ready ad is withheld and not
        // merely missing.
        AdConfig.adConfig.inApp = true;
        try {
            // Again the showing request, if inApp did not stop it.
            AdConfig.adCounter.counter = 2;
            assertFalse(request("DashBoard"));
            // Neither an ad nor the paywall is started.
            assertNull(shadowOf((Activity) activity).getNextStartedActivity());
            assertNotNull("the loaded ad is kept", AdStore.interstitialAd);
        } finally {
            AdConfig.adConfig.inApp = false;
        }
    }
}
