package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import app.ads.AdConfig;
import app.helpers.AppContextHolder;
import app.returncheck.ReturnCheckTestSupport;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The return ad: leaving the started app and coming back to MainActivity shows the app-open ad on
 * a screen that the config enables for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsReturnAdTest {

    /**
     * Remote config enables the app-open ad on the dashboard (AppOpen_Inter_showlist); the start
     * goes from the splash through the language screen (Applang_Premium_Banner "[1]") to the
     * dashboard. Leaving and coming back shows the app-open ad there.
     */
    @Test
    public void comingBackShowsTheAppOpenAd() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_preferences", 0).edit().putBoolean("onboarding_shown", true).commit();
        app.getSharedPreferences("FourGLte", 0).edit().putString("Applang_Premium_Banner", "[1]").commit();
        ReturnCheckTestSupport.serverTemplate("{\"AppOpen_Inter_showlist\":\"{\\\"DashBoard\\\":true}\",\"Applang_Premium_Banner\":[1]}");
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ReturnCheckTestSupport.waitFor(controller.get(), 2131362072);
        ReturnCheckTestSupport.idle(Duration.ofSeconds(3));
        View next = ((AppLanguage) AppContextHolder.getVisibleFragment(controller.get())).getBinding().btnNext;
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        ReturnCheckTestSupport.waitFor(controller.get(), ReturnCheckTestSupport.DASHBOARD);
        ReturnCheckTestSupport.idle(Duration.ofSeconds(5));

        controller.pause().stop();
        ReturnCheckTestSupport.idle(Duration.ofSeconds(2));
        controller.start().resume();
        SharedPreferences returnCheck = app.getSharedPreferences("ReturnCheckPrefs", 0);
        // Read after each task of the main thread: the dashboard's native ad, seen once the app-open
        // ad is gone, becomes the last ad shown in its turn.
        String lastAd = "";
        for (int i = 0; i < 200 && !lastAd.startsWith("AppOpen_Ad_"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
            lastAd = returnCheck.getString("lastAdShown", "");
        }
        assertEquals("AppOpen_Ad_" + AdConfig.splashTag, lastAd);
        assertEquals("the app stays on the dashboard", ReturnCheckTestSupport.DASHBOARD,
                ReturnCheckTestSupport.destination(controller.get()));
    }
}
