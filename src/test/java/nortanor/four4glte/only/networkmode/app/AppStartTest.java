/*
 * Drives full app starts through StartApp.startPastSplash and checks which screen the splash hands
 * over to and in which theme. Preferences written before a start act as state saved by an earlier
 * run; the @Before drops the static PrefsHolder so each test's application reads its own files.
 * The theme is read back twice: from the activity's resolved isLightTheme attribute and from the
 * "currentTheme" string in "FourGLte". The last test makes the splash's interstitial step fail by
 * swapping the ad config's interstitial unit, and expects the splash to still route to the
 * language screen.
 */
package nortanor.four4glte.only.networkmode.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;

import ads.appopen.AppOpenHelper;
import ads.appopen.SplashAdTask;

import androidx.startup.InitializationProvider;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.ads.InterstitialManager;
import app.models.AdData;
import app.ui2.SplashAction;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CompletableDeferredKt;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefsHolder;

/** The app starts through the splash to the first-run screen, in the theme saved last time. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * With resolveRefs true a boolean attribute resolves to nonzero data for true; an attribute
     * left unresolved keeps data at 0 and so reads as dark.
     */
    private static boolean isLightTheme(MainActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    /** The app keeps its preferences in a static holder: each test's application opens its own. */
    @Before
    public void forgetPreviousApplicationsPreferences() {
        PrefsHolder.pref = null;
    }

    @Test
    public void firstRunGoesFromSplashToTheLanguageScreenInTheLightTheme() {
        // Nothing is written beforehand, as on a fresh install.
        MainActivity activity = StartApp.startPastSplash();

        // A fresh install has no "applang_welcome" list: its default "[1,2]" takes the splash's
        // action to the app-language screen.
        assertEquals(R.id.appLanguage, activity.getNavController().getCurrentDestination().getId());
        assertTrue(isLightTheme(activity));
        // The start writes "Light" back into "currentTheme" even though nothing stored it before.
        assertEquals("Light", activity.getSharedPreferences("FourGLte", 0).getString("currentTheme", null));
    }

    @Test
    public void afterOnboardingTheSplashRoutesByThePremiumBannerListNotTheWelcomeList() {
        Context context = RuntimeEnvironment.getApplication();
        // Marks onboarding as done, which switches the splash from the welcome list to the premium
        // banner list.
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).commit();
        // On a first run "[2]" would lead to the welcome screen; after onboarding only
        // "Applang_Premium_Banner" counts, and its "1" leads to the language screen.
        context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE).edit()
                .putString("applang_welcome", "[2]").putString("Applang_Premium_Banner", "[1]").commit();

        MainActivity activity = StartApp.startPastSplash();

        assertEquals(R.id.appLanguage, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void themeSavedAsDarkStartsTheAppDark() {
        // Written before the start so the activity's theme is chosen from it when created.
        RuntimeEnvironment.getApplication().getSharedPreferences("FourGLte", Context.MODE_PRIVATE)
                .edit().putString("currentTheme", "Dark").commit();

        MainActivity activity = StartApp.startPastSplash();

        assertFalse(isLightTheme(activity));
        assertEquals("Dark", activity.getSharedPreferences("FourGLte", 0).getString("currentTheme", null));
    }

    @Test
    public void splashInterstitialStepWithAnAdUnitTheQueueRefusesEndsTheSplash() throws Exception {
        // A new process: no ad loaded, so the splash waits for its 30 s timer.
        AppOpenHelper.appOpenAd = null;
        // Both ads are static; clearing them stands for a process that has loaded none.
        AdStore.interstitialAd = null;
        Robolectric.setupContentProvider(InitializationProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash is the primary navigation fragment inside the nav host's child fragment
        // manager.
        Splash splash = (Splash) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        java.lang.reflect.Field id = AdData.class.getField("interstitialID");
        id.setAccessible(true);
        Object unit = id.get(AdConfig.adConfig);
        // The shared AdConfig.adConfig gets an unusable interstitial id; the old value is kept in
        // unit and put back in finally, so later tests in this JVM see the original.
        id.set(AdConfig.adConfig, "not-an-ad-unit");
        // The flag is static, so it is reset before the call.
        AdStore.interstitialLoadInProgress.set(false);
        try {
            // The SplashAction carries route 1, which the earlier test shows leads to the language
            // screen once the task ends.
            InterstitialManager.loadAd(activity, new SplashAdTask(CompletableDeferredKt.CompletableDeferred(null), activity, new SplashAction(splash, 1), 7));
            // One second of main looper time lets the failed load's callback run and navigate.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            id.set(AdConfig.adConfig, unit);
        }

        assertEquals(R.id.appLanguage, activity.getNavController().getCurrentDestination().getId());
    }
}
