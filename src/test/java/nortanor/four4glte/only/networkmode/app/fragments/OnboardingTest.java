/*
 * Tests a first run in which a remote template routes Splash to the welcome screen, and then
 * onboarding pages, a native ad screen, the paywall and the dashboard. startOnWelcome clears the
 * static preferences holder, stores the language-welcome batch, sets the template system property,
 * starts MainActivity, and clears the property once the welcome screen shows. Later starts in the
 * same test therefore fall back to the remote defaults. The page list passed in ("[1,2,3]",
 * "[3,1]" or "[]") decides how many pages the pager holds and whether the native screen replaces
 * them.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.APP_LANGUAGE;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.DASHBOARD;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.ONBOARDING;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.WELCOME;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.destination;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.findText;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.idle;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAdView;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import veltelix.app.billing.PremiumActivity;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A first run whose remote route sends Splash to the welcome screen, with these onboarding pages. */
    private static MainActivity startOnWelcome(String pages) {
        // The preferences holder is static: drop the previous test's file so that it is opened anew.
        prefs.PrefsHolder.pref = null;
        // The batch is stored as the string "[2]" under "applang_welcome" before the activity
        // starts, so Splash reads it on its first run.
        app().getSharedPreferences("FourGLte", 0).edit().putString("applang_welcome", "[2]").commit();
        // OB_01's bottom at layout 3, which shows the native ad and never the inline banner that an
        // earlier impression lets into layout 1.
        app.returncheck.ReturnCheckTestSupport.serverTemplate("{\"Screen_Batches\":{\"applang_welcome\":[2],\"onBoarding\":" + pages
                + "},\"OB_01\":{\"top\":\"0\",\"btm\":\"3\"}}");
        // setup takes the new activity through create, start and resume before the wait for the
        // welcome screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(activity, WELCOME);
        // Clearing the property once the welcome screen shows keeps the template from reaching a
        // later activity start.
        System.clearProperty(app.returncheck.ReturnCheckTestSupport.TEMPLATE);
        return activity;
    }

    private static OnBoardingFragment continueToOnboarding(MainActivity activity) {
        WellComeScreen welcome = shown(activity);
        // Clicking the welcome content is the continue action that opens onboarding.
        welcome.binding.content.performClick();
        waitFor(activity, ONBOARDING);
        return shown(activity);
    }

    private static ViewPager2 pager(OnBoardingFragment onboarding) {
        return onboarding.binding.viewPager;
    }

    @Test
    public void welcomeAndPagesLeadToTheDashboardAndTheNextStartSkipsThem() {
        // "[1,2,3]" gives three pages, and the first page holds the "Force 4G LTE only" text.
        MainActivity activity = startOnWelcome("[1,2,3]");
        OnBoardingFragment onboarding = continueToOnboarding(activity);
        assertEquals(3, pager(onboarding).getAdapter().getItemCount());
        assertNotNull(findText(onboarding.binding.viewPager, "Force 4G LTE only"));

        // Each lottieView click moves the pager forward one page, with the idle letting the page
        // change settle.
        onboarding.binding.lottieView.performClick();
        idle(500);
        assertEquals(1, pager(onboarding).getCurrentItem());
        onboarding.binding.lottieView.performClick();
        idle(500);
        assertEquals(2, pager(onboarding).getCurrentItem());

        // The last page opens the paywall; closing it goes on to the dashboard.
        onboarding.binding.lottieView.performClick();
        // On the last page the same click starts PremiumActivity instead of moving the pager.
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());
        // The paywall is built as its own activity from the recorded intent. Pressing back there
        // sends MainActivity on to the dashboard.
        Robolectric.buildActivity(PremiumActivity.class, paywall).setup().get().onBackPressed();
        waitFor(activity, DASHBOARD);

        // Finishing onboarding sets flags in two preference files, "onboarding_shown" in
        // "app_preferences" and "is_First_Open" in "FourGLte". The next start reads them and skips
        // welcome and onboarding.
        assertTrue(app().getSharedPreferences("app_preferences", 0).getBoolean("onboarding_shown", false));
        assertTrue(app().getSharedPreferences("FourGLte", 0).getBoolean("is_First_Open", false));
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Remote default Applang_Premium_Banner "[1,2]": the language screen, not welcome or onboarding.
        waitFor(second, APP_LANGUAGE);
    }

    @Test
    public void withoutPagesContinueShowsTheNativeScreenThenThePaywallAndTheDashboard() {
        // An empty page list skips the pager: continue leads to the native screen, whose ad
        // container holds a NativeAdView as its first child.
        MainActivity activity = startOnWelcome("[]");
        WellComeScreen welcome = shown(activity);
        welcome.binding.content.performClick();
        waitFor(activity, R.id.nativeScreen);
        NativeScreen nativeScreen = shown(activity);
        FrameLayout ad = nativeScreen.requireView().findViewById(R.id.nativeAdContainer);
        assertTrue(ad.getChildAt(0) instanceof NativeAdView);

        // The native screen's continue opens the same paywall that the last onboarding page opens.
        nativeScreen.requireView().findViewById(R.id.nativeContinue).performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());
        Robolectric.buildActivity(PremiumActivity.class, paywall).setup().get().onBackPressed();
        waitFor(activity, DASHBOARD);
    }

    @Test
    public void onBoardingLogicPicksThePagesAndTheirOrder() {
        OnBoardingFragment onboarding = continueToOnboarding(startOnWelcome("[3,1]"));
        // "[3,1]" gives two pages, so the pager holds one page per listed number.
        assertEquals(2, pager(onboarding).getAdapter().getItemCount());
        assertNotNull(findText(onboarding.binding.viewPager, "Test your speed"));
    }

    @Test
    public void skipOnTheFirstPageJumpsTwoPages() {
        OnBoardingFragment onboarding = continueToOnboarding(startOnWelcome("[1,2,3]"));
        // titleView on the first of three pages jumps from page 0 to page 2, the last one.
        onboarding.binding.titleView.performClick();
        idle(500);
        assertEquals(2, pager(onboarding).getCurrentItem());
    }

    @Test
    public void backOnTheWelcomeScreenContinuesLikeItsButton() {
        MainActivity activity = startOnWelcome("[1,2,3]");
        // Back on the welcome screen does what its content click does and leads to onboarding.
        activity.onBackPressed();
        idle(500);
        assertEquals(ONBOARDING, destination(activity));
    }
}
