/*
 * Checks the app-language screen that a first run reaches from the splash. Each start drops the
 * static preferences holder, sets a server template whose "Screen_Batches" holds the
 * applang_welcome and onBoarding lists, builds MainActivity, waits for the language screen and
 * only then clears the template property. pick scrolls the list until the wanted row is bound and
 * clicks it; the tests then follow the route applang_welcome dictates and check the saved
 * language, the delayed Next button, the logged analytics events and the mode that returns to the
 * dashboard. The JVM-wide default Locale is kept before each test and restored after it.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.APP_LANGUAGE;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.DASHBOARD;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.ONBOARDING;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.WELCOME;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.findText;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.idle;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.OnboardingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.returncheck.ReturnCheckTestSupport.loggedEvents;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    private Locale defaultLocale;

    @Before
    public void keepLocale() {
        defaultLocale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A first run whose fetched route (applang_welcome) holds "1": the splash opens the language screen. */
    private static MainActivity startOnLanguageScreen(String applangWelcome) {
        return startControllerOnLanguageScreen(applangWelcome).get();
    }

    private static ActivityController<MainActivity> startControllerOnLanguageScreen(String applangWelcome) {
        // The preferences holder is static: drop the previous test's file so that it is opened anew.
        prefs.PrefsHolder.pref = null;
        // For "[1,2]" the template is
        // {"Screen_Batches":{"applang_welcome":[1,2],"onBoarding":[1,2,3]}}.
        app.returncheck.ReturnCheckTestSupport.serverTemplate("{\"Screen_Batches\":{\"applang_welcome\":" + applangWelcome + ",\"onBoarding\":[1,2,3]}}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(controller.get(), APP_LANGUAGE);
        // Cleared only after the language screen shows, so the start reads it, and a later start
        // in the same test must set it again.
        System.clearProperty(app.returncheck.ReturnCheckTestSupport.TEMPLATE);
        return controller;
    }

    /** Taps the row that shows name in the language list, scrolled down to it. */
    private static void pick(AppLanguage screen, String name) {
        RecyclerView list = screen.getBinding().rvLang;
        // Moves one position per step with 100 ms to bind rows, stopping when the row is found or
        // every position is tried; a row never found fails the next assert by name.
        for (int i = 0; findText(list, name) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(100);
        }
        TextView row = findText(list, name);
        assertNotNull(name + " row", row);
        ((View) row.getParent()).performClick();
    }

    @Test
    public void pickedLanguageIsSavedContinuesAndShowsAtTheNextStart() {
        MainActivity activity = startOnLanguageScreen("[1,2]");
        AppLanguage screen = shown(activity);

        pick(screen, "French");

        // First run, remote default applang_welcome "[1,2]": on to the welcome screen.
        waitFor(activity, WELCOME);
        // The pick is stored as the code "fr" under "app_language".
        assertEquals("fr", app().getSharedPreferences("FourGLte", 0).getString("app_language", ""));

        // A second start in the same JVM; the holder is reset again, so the saved "fr" is read and
        // the screen shows French texts.
        MainActivity next = startOnLanguageScreen("[1,2]");
        AppLanguage nextScreen = shown(next);
        TextView title = nextScreen.getBinding().appBar.findViewById(R.id.navigationName);
        assertEquals("Choisissez la langue", title.getText().toString());
        assertEquals("Suivant", nextScreen.getBinding().btnNext.getText().toString());
    }

    @Test
    public void englishAndThePreferredLanguagesComeFirst() {
        RecyclerView list = ((AppLanguage) shown(startOnLanguageScreen("[1]"))).getBinding().rvLang;
        // The first two laid-out rows must be English, then Indonesian.
        assertNotNull(findText(list.getChildAt(0), "English"));
        assertNotNull(findText(list.getChildAt(1), "Indonesian"));
    }

    @Test
    public void firstRunRouteFollowsApplangWelcome() {
        MainActivity activity = startOnLanguageScreen("[1]");
        // With "[1]" instead of "[1,2]", the same screen skips the welcome screen for onboarding.
        pick(shown(activity), "Chinese");
        waitFor(activity, ONBOARDING);
    }

    @Test
    public void nextShowsWhenItsTimerEndsAndContinues() {
        MainActivity activity = startOnLanguageScreen("[1]");
        AppLanguage screen = shown(activity);
        // Next stays hidden until its timer ends; 3000 ms of looper time is enough for it to show.
        assertEquals(View.GONE, screen.getBinding().btnNext.getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, screen.getBinding().btnNext.getVisibility());

        screen.getBinding().btnNext.performClick();
        // "1" alone: on to onboarding.
        waitFor(activity, ONBOARDING);
    }

    @Test
    public void logsItsOpenEventsAndAfterItsTimerItsAdReportOnStop() {
        ActivityController<MainActivity> controller = startControllerOnLanguageScreen("[1]");
        List<String> events = loggedEvents();
        assertTrue(events.toString(), events.contains("App_Lang {}"));
        assertTrue(events.toString(), events.contains("App_Lang_Screen {}"));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("screen_view ") && e.contains("screen_name=App_Lang_Screen")));

        // Left before its timer ends: no report.
        controller.pause().stop();
        // Stopped before the timer ran out, so no App_Language_Analyzer event yet.
        assertFalse(loggedEvents().stream().anyMatch(e -> e.startsWith("App_Language_Analyzer ")));

        // Back, and its timer (which starts again on resume) runs out before the user leaves.
        controller.restart().resume();
        // Ten seconds runs the timer restarted by resume to its end, so the next stop sends the
        // report.
        idle(10000);
        controller.pause().stop();
        assertTrue(loggedEvents().stream().anyMatch(e -> e.startsWith("App_Language_Analyzer ") && e.contains("screen_name=App_Language")));
    }

    @Test
    public void sideMenuModeGoesBackToTheDashboard() {
        MainActivity activity = app.returncheck.ReturnCheckTestSupport.startOnDashboard().get();
        Bundle args = new Bundle();
        // "backenable" opens the screen from the side menu: the app bar shows, and its imageView3
        // leads back to the dashboard.
        args.putBoolean("backenable", true);
        Navigation.findNavController(activity, OnboardingTestSupport.NAV_HOST).navigate(APP_LANGUAGE, args);
        waitFor(activity, APP_LANGUAGE);
        AppLanguage screen = shown(activity);
        assertEquals(View.VISIBLE, screen.getBinding().appBar.getVisibility());

        screen.getBinding().appBar.findViewById(R.id.imageView3).performClick();
        waitFor(activity, DASHBOARD);
    }
}
