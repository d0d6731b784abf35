package app.returncheck;

import static app.returncheck.ReturnCheckTestSupport.awaitEvent;
import static app.returncheck.ReturnCheckTestSupport.idle;
import static app.returncheck.ReturnCheckTestSupport.loggedEvents;
import static app.returncheck.ReturnCheckTestSupport.startOnDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Leaving the app and coming back reports the time away and the screen that was showing.
 * Each test is its own process: the process lifecycle is kept in statics, and a distinct
 * instrumentedPackages gives each test a fresh host class loader.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnCheckTrackerTest {

    private static void leaveAndReturn(ActivityController<MainActivity> controller, Duration away) {
        controller.pause().stop();
        // The process counts as stopped a moment after its last activity stops.
        idle(Duration.ofSeconds(1));
        // The tracker measures with the wall clock, which the host does not advance: the stop is
        // moved back instead.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ReturnCheckPrefs", 0);
        prefs.edit().putLong("lastBackgroundTime", prefs.getLong("lastBackgroundTime", 0L) - away.toMillis()).commit();
        controller.restart().resume();
        idle(Duration.ofMillis(100));
    }

    @Test
    @Config(instrumentedPackages = "process1")
    public void returnLogsTimeAwayAndTheScreenShown() throws InterruptedException {
        ActivityController<MainActivity> controller = startOnDashboard();
        ShadowLog.clear();

        leaveAndReturn(controller, Duration.ofSeconds(125));

        String time = awaitEvent("user_return_time");
        String screen = awaitEvent("user_return_screen");
        assertTrue(time, time.matches("user_return_time \\{user_return_timer=12[5-9]\\}"));
        assertEquals("user_return_screen {last_screen_shown=DashBoard}", screen);
    }

    @Test
    @Config(instrumentedPackages = "process2")
    public void returnAfterAnExitDialogSkipsTheEventsOnce() throws InterruptedException {
        ActivityController<MainActivity> controller = startOnDashboard();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ReturnCheckPrefs", 0).edit().putBoolean("isAppRecent", false).commit();
        ShadowLog.clear();

        leaveAndReturn(controller, Duration.ofSeconds(5));
        Thread.sleep(500);
        assertTrue(loggedEvents().toString(), loggedEvents().stream().noneMatch(e -> e.startsWith("user_return_")));

        leaveAndReturn(controller, Duration.ofSeconds(5));
        assertTrue(awaitEvent("user_return_time") != null);
    }

    @Test
    @Config(instrumentedPackages = "process3")
    public void startWithoutAStopReportsNothing() throws InterruptedException {
        ShadowLog.clear();
        startOnDashboard();

        assertNull(awaitEvent("user_return_time"));
    }
}
