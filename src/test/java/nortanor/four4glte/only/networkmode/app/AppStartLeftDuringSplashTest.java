package nortanor.four4glte.only.networkmode.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import app.returncheck.ReturnCheckTestSupport;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A start that the user leaves while the splash shows. Its own class (JVM), as a start is a new
 * process: no ad is loaded yet, so the splash lasts until its timer ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartLeftDuringSplashTest {

    @Test
    public void aStartLeftDuringTheSplashReachesItsScreenOnReturn() {
        Context context = RuntimeEnvironment.getApplication();
        // A returning user: onboarding done, and "[]" in "Applang_Premium_Banner" routes to the dashboard.
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).commit();
        context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE).edit().putString("Applang_Premium_Banner", "[]").commit();
        ReturnCheckTestSupport.serverTemplate("{\"Applang_Premium_Banner\":[]}");
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        System.clearProperty(ReturnCheckTestSupport.TEMPLATE);

        // The user leaves while the splash shows, and is away for 30 s: the splash ends meanwhile.
        controller.pause().saveInstanceState(new Bundle()).stop();
        assertEquals(R.id.splash, ReturnCheckTestSupport.destination(controller.get()));
        ReturnCheckTestSupport.idle(Duration.ofSeconds(30));
        controller.restart().resume();

        ReturnCheckTestSupport.waitFor(controller.get(), ReturnCheckTestSupport.DASHBOARD);
    }
}
