/*
 * Checks when MainActivity coming to the foreground starts BackgroundService, by counting the
 * start intents the shadow application recorded. startOnDashboard gives the first foreground;
 * toBackgroundAndBack stops the activity, lets the process count as stopped, and brings it back
 * for a second one. A fake running-services list on the shadow ActivityManager decides whether
 * that second foreground starts the service again.
 */
package background;

import static app.returncheck.ReturnCheckTestSupport.idle;
import static app.returncheck.ReturnCheckTestSupport.startOnDashboard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Coming to the foreground starts the background service unless it is already running.
 * Each test is its own process: the process lifecycle is kept in statics, and a distinct
 * instrumentedPackages gives each test a fresh host class loader.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private long backgroundServiceStarts() {
        // Every startService intent is kept, other services included; only those whose component
        // class is BackgroundService are counted, and intents with no component are skipped.
        List<Intent> started = shadowOf(app).getAllStartedServices();
        return started.stream()
                .filter(i -> i.getComponent() != null && BackgroundService.class.getName().equals(i.getComponent().getClassName()))
                .count();
    }

    private static void toBackgroundAndBack(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        // Two seconds lets the process count as stopped, so the restart is seen as a new return to
        // the foreground.
        idle(Duration.ofSeconds(2));
        controller.restart().resume();
        idle(Duration.ofSeconds(1));
    }

    @Test
    @Config(instrumentedPackages = "process1")
    public void comingToTheForegroundStartsTheServiceOnce() {
        startOnDashboard();

        // Nothing is listed as running at the first start, so it starts the service: one intent.
        assertEquals(1, backgroundServiceStarts());
    }

    @Test
    @Config(instrumentedPackages = "process2")
    public void serviceAlreadyRunningIsNotStartedAgain() {
        ActivityController<MainActivity> controller = startOnDashboard();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, BackgroundService.class);
        // Installed only after the first start, so just the return sees the service as running and
        // the count stays at 1.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));

        toBackgroundAndBack(controller);

        assertEquals(1, backgroundServiceStarts());
    }

    @Test
    @Config(instrumentedPackages = "process3")
    public void serviceNotRunningIsStartedOnEachReturn() {
        ActivityController<MainActivity> controller = startOnDashboard();

        toBackgroundAndBack(controller);

        // One start at launch plus one on the return, as no running-services list is set.
        assertEquals(2, backgroundServiceStarts());
    }
}
