/*
 * Robolectric tests of the signal-strength screen. Each test grants READ_PHONE_STATE, sets a SIM
 * state on the shadow TelephonyManager, and then opens the screen: it starts on the dashboard,
 * clicks the signal card and waits for the screen's destination. Readings are built with
 * Robolectric's signal-strength builders and pushed through the shadow telephony. The main looper
 * is then idled before the gauge speed and the label text are read. Further tests check the
 * label's band edges through signalLabel, that a left screen ignores later readings, and that the
 * absent-SIM snackbar goes away when the activity pauses.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.findText;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.idle;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.startOnDashboard;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import com.github.anastr.speedviewlib.SpeedView;

import java.time.Duration;
import java.util.Collections;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SignalStrengthTest {
    private Application app;
    private TelephonyManager telephony;

    /**
     * Runs before each test, so the permission is granted before openSignalStrength builds the
     * activity.
     */
    @Before
    public void grantPhonePermission() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        telephony = app.getSystemService(TelephonyManager.class);
    }

    /**
     * Set by openSignalStrength; later steps use it to reach the activity after the screen is
     * left, or to pause it.
     */
    private ActivityController<MainActivity> controller;

    private SignalStrength openSignalStrength() {
        controller = startOnDashboard();
        MainActivity activity = controller.get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.signalCard.performClick();
        // Waits for the destination the signal card leads to; shown then returns that screen's
        // fragment.
        waitFor(activity, 2131362801);
        return shown(activity);
    }

    private String lteReading(SignalStrength screen, int dbm) {
        // Only RSRP varies: RSRQ and RSSNR stay fixed at -10 and 10, so two readings differ only
        // in dBm.
        CellSignalStrength lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).setRsrq(-10).setRssnr(10).build();
        shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(lte)).build());
        // The shadow delivers the reading to listeners; idling lets the screen's update run before
        // the label is read.
        idle();
        return screen.getBinding().signalText.getText().toString();
    }

    /** Each LTE reading puts the gauge's needle at its dBm (the layout's dBm range) and the text at its quality. */
    @Test
    public void lteReadingsShowTheirDbmAndQuality() {
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        SignalStrength screen = openSignalStrength();
        SpeedView gauge = screen.getBinding().speedView;
        // Before any reading is pushed, the label already reads POOR.
        assertEquals("Signal Strength: POOR", screen.getBinding().signalText.getText().toString());
        // Traced against the band test below: -97 is at or above -100, so EXCELLENT; -104 lies
        // between -101 and -107, so NORMAL; -113 is at or below -108, so POOR.
        assertEquals("Signal Strength: EXCELLENT", lteReading(screen, -97));
        assertEquals(-97f, gauge.getSpeed(), 0f);
        assertEquals("Signal Strength: NORMAL", lteReading(screen, -104));
        assertEquals(-104f, gauge.getSpeed(), 0f);
        assertEquals("Signal Strength: POOR", lteReading(screen, -113));
        assertEquals(-113f, gauge.getSpeed(), 0f);
        assertEquals("dBm", gauge.getUnit());
    }

    /** Below Android 10 a GSM network's reading comes from its GSM strength, not the CDMA dBm it lacks. */
    @Test
    public void gsmReadingBelowAndroid10ShowsItsDbm() {
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        SignalStrength screen = openSignalStrength();
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 28 takes the pre-Android 10 path. The finally block restores the real
        // level even if building or pushing the reading throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // An RSSI of -89 is expected both as the gauge value and as EXCELLENT, since it lies
            // above -100.
            CellSignalStrength gsm = CellSignalStrengthGsmBuilder.newBuilder().setRssi(-89).build();
            shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder()
                    .setCellSignalStrengths(Collections.singletonList(gsm)).build());
            idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(-89f, screen.getBinding().speedView.getSpeed(), 0f);
        assertEquals("Signal Strength: EXCELLENT", screen.getBinding().signalText.getText().toString());
    }

    /** A screen the user has left gets no more readings. */
    @Test
    public void leftScreenStopsListening() {
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        SignalStrength screen = openSignalStrength();
        lteReading(screen, -104);
        // After the back button the dashboard shows. The old screen reference is kept, so its
        // binding can still be read.
        screen.getBinding().backButton.performClick();
        waitFor(controller.get(), DashBoardTestSupport.DASHBOARD);
        // The returned text is ignored. The gauge must still show the earlier -104 rather than
        // -97.
        lteReading(screen, -97);
        assertEquals(-104f, screen.getBinding().speedView.getSpeed(), 0f);
    }

    @Test
    public void bandEdgesBelongToTheLowerBand() {
        // Each pair sits on one edge: -101 vs -100 and -108 vs -107. A value on an edge takes the
        // lower band, and each label begins with a space.
        assertEquals(" NORMAL", SignalStrength.signalLabel(-101f).toString());
        assertEquals(" EXCELLENT", SignalStrength.signalLabel(-100f).toString());
        assertEquals(" POOR", SignalStrength.signalLabel(-108f).toString());
        assertEquals(" NORMAL", SignalStrength.signalLabel(-107f).toString());
    }

    @Test
    public void absentSimShowsItsSnackbar() {
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        SignalStrength screen = openSignalStrength();
        // The search starts at the window's root view, not the fragment's view, so views placed
        // elsewhere in the window are found too.
        View root = screen.requireView().getRootView();
        assertNotNull(findText(root, "No SimCard Inserted"));

        // The user leaves: the snackbar goes with the screen's pause.
        controller.pause();
        // 400 ms of looper time lets the dismissal that follows the pause finish before the text
        // is searched again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(findText(root, "No SimCard Inserted"));
    }
}
