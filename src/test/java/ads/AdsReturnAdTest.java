package ads;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import ads.appopen.AppOpenHelper;

import app.ads.AdConfig;
import app.returncheck.ReturnCheckTestSupport;

import java.time.Duration;
import java.util.Collections;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The return ad: leaving the started app and coming back to MainActivity shows the app-open ad on
 * a screen that the config enables for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsReturnAdTest {

    @Test
    public void comingBackShowsTheAppOpenAd() {
        ActivityController<MainActivity> controller = ReturnCheckTestSupport.startOnDashboard();
        AdConfig.adConfig.appOpenScreens = Collections.singletonMap("DashBoard", Boolean.TRUE);
        AppOpenHelper.isOnSplash.set(false);
        AppOpenHelper.loadAd(controller.get(), null);
        ReturnCheckTestSupport.idle(Duration.ofSeconds(1));
        SharedPreferences returnCheck = RuntimeEnvironment.getApplication().getSharedPreferences("ReturnCheckPrefs", 0);
        returnCheck.edit().putString("currentScreenShown", "DashBoard").putString("lastAdShown", "").commit();

        controller.pause().stop();
        ReturnCheckTestSupport.idle(Duration.ofSeconds(2));
        controller.start().resume();
        for (int i = 0; i < 20 && !returnCheck.getString("lastAdShown", "").startsWith("AppOpen_Ad_"); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ReturnCheckTestSupport.idle(Duration.ofMillis(200));
        }
        assertEquals("AppOpen_Ad_" + AdConfig.splashTag, returnCheck.getString("lastAdShown", ""));
        assertEquals("the app stays on the dashboard", ReturnCheckTestSupport.DASHBOARD,
                ReturnCheckTestSupport.destination(controller.get()));
    }
}
