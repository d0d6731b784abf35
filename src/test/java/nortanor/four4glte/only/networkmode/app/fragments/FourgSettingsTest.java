/*
 * Tests the 4G settings screen opened from the dashboard's 4G card: which intents its buttons
 * start, the optional guide overlay, the rating dialog after returning from the radio-info screen,
 * the traffic meter, and ad-state observers across pause and resume. Each test first drains the
 * intents started before the action under test, so the shadow's queue then holds only the intents
 * the click starts. Preferences in "FourGLte" are written with commit before the click, so the app
 * reads the new values when it handles it.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.DASHBOARD;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.findText;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.idle;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.startOnDashboard;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;

import app.ads.AdConfig;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.activities.PermissionOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

/** The 4G settings screen, opened from the dashboard's 4G card (the tests run on Android 15). */
@RunWith(RobolectricTestRunner.class)
public class FourgSettingsTest {
    /**
     * The same destination id that DashBoardTest's card test waits for after clicking fourgCard.
     */
    static final int FOURG_SETTINGS = 2131362230;

    /**
     * Package-private so that HowToUseTest can reach this screen the same way.
     */
    static FourgSettings open(MainActivity activity) {
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.fourgCard.performClick();
        waitFor(activity, FOURG_SETTINGS);
        return shown(activity);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FourGLte", 0);
    }

    /** The activities started so far (by the start and the 4G card), so that only the next ones count. */
    static ShadowActivity started(MainActivity activity) {
        // Each getNextStartedActivity call removes one recorded intent. The empty loop keeps
        // calling until it returns null, leaving an empty queue.
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) {
        }
        return shadow;
    }

    private static void guideAnimation(String value) {
        // commit writes synchronously, so the value is in place before the next click reads it.
        prefs().edit().putString("Guide_Animation", value).commit();
    }

    @Test
    public void settingsButtonOpensThePhoneRadioInfoScreenFromAndroid11() {
        MainActivity activity = startOnDashboard().get();
        FourgSettings screen = open(activity);
        ShadowActivity shadow = started(activity);

        // On this SDK the button must start the phone app's RadioInfo component and nothing else.
        // The second null check proves that exactly one intent was started.
        screen.getBinding().settingsButton.performClick();
        idle();
        Intent started = shadow.getNextStartedActivity();
        assertEquals(new ComponentName("com.android.phone", "com.android.phone.settings.RadioInfo"), started.getComponent());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void olderAndroidButtonOnlyShowsItsHintFromAndroid11() {
        MainActivity activity = startOnDashboard().get();
        FourgSettings screen = open(activity);
        ShadowActivity shadow = started(activity);

        // This button starts nothing and only shows the text of string resource 2132017827
        // somewhere in the window.
        screen.getBinding().radioInfoButton.performClick();
        idle();
        assertNull(shadow.getNextStartedActivity());
        assertNotNull(findText(activity.getWindow().getDecorView(), screen.getString(2132017827)));
    }

    @Test
    public void guideOverlayOpensOverTheRadioInfoScreenAndATapClosesIt() {
        MainActivity activity = startOnDashboard().get();
        FourgSettings screen = open(activity);
        ShadowActivity shadow = started(activity);
        // A "Guide_Animation" value of "1" makes the click start a PermissionOverlay as well as
        // the radio-info screen.
        guideAnimation("1");

        screen.getBinding().settingsButton.performClick();
        idle();
        // the most recent first: the overlay, over the radio-info screen started before it
        Intent guide = shadow.getNextStartedActivity();
        assertEquals(PermissionOverlay.class.getName(), guide.getComponent().getClassName());
        assertEquals("com.android.phone.settings.RadioInfo", shadow.getNextStartedActivity().getComponent().getClassName());

        // The overlay is built twice from the same intent, because the first click finishes it.
        // Views 2131362244 and 2131362038 must each close it.
        ActivityController<PermissionOverlay> overlay = Robolectric.buildActivity(PermissionOverlay.class, guide).setup();
        overlay.get().findViewById(2131362244).performClick();
        assertTrue(overlay.get().isFinishing());
        overlay = Robolectric.buildActivity(PermissionOverlay.class, guide).setup();
        overlay.get().findViewById(2131362038).performClick();
        assertTrue(overlay.get().isFinishing());
    }

    @Test
    public void noGuideOverlayUnlessGuideAnimationIsOne() {
        MainActivity activity = startOnDashboard().get();
        FourgSettings screen = open(activity);
        ShadowActivity shadow = started(activity);
        // With "0", only one intent (the radio-info screen) is started and no overlay.
        guideAnimation("0");

        screen.getBinding().settingsButton.performClick();
        idle();
        assertNotNull(shadow.getNextStartedActivity());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void deviceWithoutARadioInfoScreenGetsTheNotSupportedMessage() {
        MainActivity activity = startOnDashboard().get();
        FourgSettings screen = open(activity);
        ShadowActivity shadow = started(activity);
        guideAnimation("1");
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. The screen must handle that failure by showing "Device not
        // Supported" and recording no started intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        screen.getBinding().settingsButton.performClick();
        idle();
        assertNull(shadow.getNextStartedActivity());
        assertNotNull(findText(activity.getWindow().getDecorView(), "Device not Supported"));
    }

    @Test
    public void rateDialogShowsOnReturnOnlyOnceTheLaunchesPassTheCounter() {
        ActivityController<MainActivity> controller = startOnDashboard();
        // The rating dialog is enabled with a counter of "3" and marked as not yet submitted.
        prefs().edit().putString("RateShowDialog", "1").putString("RateDialogShowCounter", "3").putBoolean("isRateUsSucesfullySubmitted", false).commit();
        FourgSettings screen = open(controller.get());
        int dialogs = ShadowDialog.getShownDialogs().size();

        // With the static launch count starting at 2 against the counter "3", the first launch and
        // return must add no dialog, and the second must show the rating dialog.
        MainActivity.radioInfoLaunchCount = 2;
        screen.getBinding().settingsButton.performClick();
        // Pause then resume stands in for leaving to the radio-info screen and coming back, which
        // is when the check runs.
        controller.pause().resume();
        idle();
        // The shown-dialog count is compared with the count before, not with zero, since dialogs
        // from the start remain in the list.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        screen.getBinding().settingsButton.performClick();
        controller.pause().resume();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ratingBar));
    }

    @Test
    public void meterShowsTheTrafficBetweenTwoPollsAndStopsOnPause() {
        // Totals are set before the screen opens so its first sample is the baseline, which shows
        // "0.0".
        ShadowTrafficStats.setTotalRxBytes(5_000_000);
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        ActivityController<MainActivity> controller = startOnDashboard();
        FourgSettings screen = open(controller.get());
        assertEquals(screen.getString(2132017497, "0.0"), screen.getBinding().downloadSpeedText.getText().toString());

        // one second later the device has received 1 000 000 bytes and sent 250 000: 8 and 2 Mbps
        ShadowTrafficStats.setTotalRxBytes(6_000_000);
        ShadowTrafficStats.setTotalTxBytes(1_250_000);
        // Exactly one second of looper time lets one poll run over the changed totals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(screen.getString(2132017497, "8.0"), screen.getBinding().downloadSpeedText.getText().toString());
        assertEquals(screen.getString(2132017497, "2.0"), screen.getBinding().uploadSpeedText.getText().toString());

        controller.pause();
        ShadowTrafficStats.setTotalRxBytes(9_000_000);
        // After pause, raising the received total to 9 000 000 and waiting three seconds must
        // leave "8.0", because no poll runs while paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(screen.getString(2132017497, "8.0"), screen.getBinding().downloadSpeedText.getText().toString());
    }

    /** The observers that the ad state (AdConfig.appLifecycle) holds. */
    private static int adStateObservers() throws Exception {
        // LiveData only reports whether it has observers, not how many, so the private mObservers
        // map is read by reflection to count them.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(AdConfig.appLifecycle)).size();
    }

    @Test
    public void pausesAndResumesKeepOneAdStateObserver() throws Exception {
        ActivityController<MainActivity> controller = startOnDashboard();
        open(controller.get());
        // The baseline is taken after the screen opens. Two pause and resume cycles must leave the
        // count the same, so every observer added on resume is matched by one removed.
        int observers = adStateObservers();
        controller.pause().resume();
        controller.pause().resume();
        idle();
        assertEquals(observers, adStateObservers());
    }

    @Test
    public void backButtonReturnsToTheDashboard() {
        MainActivity activity = startOnDashboard().get();
        FourgSettings screen = open(activity);
        // The screen's own back button must pop to the dashboard.
        screen.getBinding().backButton.performClick();
        waitFor(activity, DASHBOARD);
    }
}
