/*
 * Starts the app through ReturnCheckTestSupport and checks which remote-config values reach the
 * "FourGLte" preferences and AdConfig.adConfig: the defaults when no template is set, or the
 * values of a fetched template. Onboarding's page count is read by navigating there from the
 * dashboard and asking the ViewPager2 adapter. Every template places an empty
 * Applang_Premium_Banner next to its own key so that startup still ends on the dashboard, and the
 * template property is cleared after each test.
 */
package app.remoteconfig;

import static app.returncheck.ReturnCheckTestSupport.NAV_HOST;
import static app.returncheck.ReturnCheckTestSupport.idle;
import static app.returncheck.ReturnCheckTestSupport.startOnDashboard;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdConfig;
import app.returncheck.ReturnCheckTestSupport;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started app applies remote config: the defaults it sets, or what a fetch activates. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStartupTest {
    private static final int ONBOARDING = 2131362677;

    @After
    public void noServerTemplate() {
        // startOnDashboard clears only a template it set itself, so one set by a test would
        // otherwise carry over into the next test.
        System.clearProperty("firebase.remoteconfig.template");
    }

    /** Points the remote config server at a template holding the given key and JSON value. */
    private void serverTemplate(String key, String jsonValue) {
        // For example serverTemplate("Screen_Batches", "\"\"") gives
        // {"Applang_Premium_Banner":[],"Screen_Batches":""}.
        ReturnCheckTestSupport.serverTemplate("{\"Applang_Premium_Banner\":[],\"" + key + "\":" + jsonValue + "}");
    }

    private static SharedPreferences appPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FourGLte", 0);
    }

    private static int onboardingPages() {
        MainActivity activity = startOnDashboard().get();
        idle(Duration.ofSeconds(2));
        // Onboarding is reached by navigating from the dashboard, since a returning user's start
        // skips it.
        Navigation.findNavController(activity, NAV_HOST).navigate(ONBOARDING);
        idle(Duration.ofSeconds(1));
        // The primary navigation fragment of the nav host's child manager is the screen now shown.
        OnBoardingFragment onBoarding = (OnBoardingFragment) activity.getSupportFragmentManager()
                .findFragmentById(NAV_HOST).getChildFragmentManager().getPrimaryNavigationFragment();
        return ((ViewPager2) onBoarding.binding.viewPager).getAdapter().getItemCount();
    }

    @Test
    public void startedAppHoldsTheDefaultsItCopies() {
        startOnDashboard();
        idle(Duration.ofSeconds(2));

        // Lists are stored in their string form, so the default [1, 2, 3] is saved as "[1, 2, 3]".
        assertEquals("[1, 2, 3]", appPrefs().getString("ON_BOARDING_LOGIC", null));
        assertEquals("[1, 2]", appPrefs().getString("applang_welcome", null));
        assertEquals("10000", appPrefs().getString("AppLangTimer", null));
        assertEquals(2, appPrefs().getInt("Interstitial_Ads_Req_Counter", -1));
        assertEquals(25000L, AdConfig.adConfig.maxTimeInMillis);
        assertEquals(30000L, AdConfig.adConfig.adCounter);
    }

    @Test
    public void onboardingShowsThePagesOfTheDefaults() {
        // Three pages, one for each entry of the default ON_BOARDING_LOGIC.
        assertEquals(3, onboardingPages());
    }

    @Test
    public void fetchedScreenBatchesChangeTheOnboardingPages() {
        // Two onBoarding entries, [3,1], give two pages, and the list is stored in the order
        // fetched.
        serverTemplate("Screen_Batches", "{\"applang_welcome\":[1,2],\"onBoarding\":[3,1]}");

        assertEquals(2, onboardingPages());
        assertEquals("[3, 1]", appPrefs().getString("ON_BOARDING_LOGIC", null));
    }

    @Test
    public void fetchedInterstitialPacingReachesTheAdSettings() {
        // The key appears twice: the template key's value is an object that holds the same key
        // again, and every value is a JSON string.
        serverTemplate("Inter_show_logic_4g_2_0_4", "{\"Inter_show_logic_4g_2_0_4\":{\"inter_show_counter\":\"5\","
                + "\"inter_show_timer\":\"40000\",\"inter_counter_enabled\":\"false\",\"inter_timer_enabled\":\"true\","
                + "\"inter_request_counter\":\"4\",\"inter_request_timer\":\"15000\"}}");

        startOnDashboard();
        idle(Duration.ofSeconds(2));

        // The strings become typed fields: "5" is 5, "40000" is 40000 ms, and "false" and "true"
        // become the flags.
        assertEquals(5, AdConfig.adConfig.maxCounter);
        assertEquals(40000L, AdConfig.adConfig.maxTimeInMillis);
        assertEquals(false, AdConfig.adConfig.isCounterEnabled);
        assertEquals(true, AdConfig.adConfig.isTimeEnabled);
    }

    @Test
    public void emptyScreenBatchesLeaveTheRestOfTheFetchApplied() {
        // An empty string in place of the Screen_Batches object.
        serverTemplate("Screen_Batches", "\"\"");

        startOnDashboard();
        idle(Duration.ofSeconds(2));

        // Startup still stores the request counter, so the empty value does not stop the other
        // keys from being applied.
        assertEquals(2, appPrefs().getInt("Interstitial_Ads_Req_Counter", -1));
    }
}
