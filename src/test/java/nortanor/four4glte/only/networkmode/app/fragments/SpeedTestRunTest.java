/*
 * End-to-end Robolectric tests of the speed test against LocalSpeedTestServer. The
 * "speedtest.server" system property points the app at that server; it is set before the activity
 * is built and cleared in tearDown. Each test navigates to the speed-test destination and sends
 * CONNECTIVITY_ACTION to start a run. It then polls with runUntil, which advances the main looper
 * clock and also sleeps in real time so the network threads make progress. Results are read from
 * the result fragment's arguments and binding, and the server's byte counters show whether traffic
 * happened.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import app.ui2.InternetTestResult;
import config.ConfigData;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import speedtest.ConfigThread;
import speedtestserver.LocalSpeedTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The speed test against the local stand-in server: a whole run from the connected broadcast to
 * the result screen, "test again", and a server list with no servers.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestRunTest {

    /**
     * Destination ids compared with the nav controller's current destination; NAV_HOST is the
     * container holding the nav host fragment.
     */
    private static final int SPEED_TEST = 2131362831;
    private static final int SPEED_TEST_RESULT = 2131362833;
    private static final int NAV_HOST = 2131362232;

    /**
     * Created per test in startServerAndApp; it stays null if that step never ran, which tearDown
     * allows for.
     */
    private LocalSpeedTestServer server;
    private MainActivity activity;
    private NavController navController;

    @After
    public void tearDown() {
        // Cleared after each test so no later test reads the URL of a server that has stopped.
        System.clearProperty("speedtest.server");
        if (server != null) {
            server.stop();
        }
    }

    private void startServerAndApp(int servers) throws Exception {
        // The first argument is the number of servers the server lists;
        // anEmptyServerListShowsTheFailureMessage passes 0.
        server = new LocalSpeedTestServer(servers, "Testville", "Test Net").start();
        // Set before the activity is built, so the app sees the local server's URL from its first
        // start.
        System.setProperty("speedtest.server", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets startup work settle before the nav controller is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, NAV_HOST);
    }

    /** Opens the speed test and reports the network as connected, as the system broadcast does. */
    private void openSpeedTest() {
        navController.navigate(SPEED_TEST);
        // The idle after navigate lets the speed-test screen come up before the broadcast is sent;
        // the idle after the broadcast delivers it on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds or 30 s have passed. */
    private boolean runUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 s of real time. Each round advances looper time by 50 ms, then sleeps
        // 20 ms so background threads can run between rounds.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(NAV_HOST);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static double number(TextView text) {
        // Everything but digits and dots is removed before parsing: "12.5 Mbps" becomes "12.5".
        return Double.parseDouble(text.getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void aWholeRunEndsOnTheResultScreenWithTheMeasuredSpeedsAndScore() throws Exception {
        startServerAndApp(1);
        openSpeedTest();

        assertTrue("the result screen opens",
                runUntil(() -> navController.getCurrentDestination().getId() == SPEED_TEST_RESULT));
        shadowOf(Looper.getMainLooper()).idle();
        // Both counters above zero show that data moved in both directions during the run.
        assertTrue(server.bytesSent() > 0);
        assertTrue(server.bytesReceived() > 0);

        SpeedTestResult result = (SpeedTestResult) currentFragment();
        Bundle arguments = result.requireArguments();
        InternetTestResult measured = arguments.getParcelable("internetResult", InternetTestResult.class);
        assertTrue(measured.downloadSpeed > 0);
        assertTrue(measured.uploadSpeed > 0);
        assertTrue(measured.ping > 0);
        // The score is 0.9 × download + 0.1 × upload: for 50 and 10 that gives 45 + 1 = 46.
        assertEquals(0.9 * measured.downloadSpeed + 0.1 * measured.uploadSpeed, arguments.getDouble("testScore"), 1e-9);
        ConfigData config = arguments.getSerializable("myConfigData", ConfigData.class);
        assertEquals("Testville", config.serverCity);
        assertEquals("Test Net", config.providerName);

        assertEquals(measured.downloadSpeed, number(result.getBinding().downloadText), 1e-9);
        assertEquals(measured.uploadSpeed, number(result.getBinding().uploadText), 1e-9);
        // The ping text holds the truncated integer: a measured 23.7 is shown as 23.
        assertEquals((int) measured.ping, number(result.getBinding().pingText), 0);
        assertEquals("Testville", result.getBinding().serverCityText.getText().toString());
        assertEquals("Test Net", result.getBinding().providerText.getText().toString());

        // "Test again" runs another test.
        long sentBefore = server.bytesSent();
        result.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SPEED_TEST, navController.getCurrentDestination().getId());
        // The fresh speed-test screen needs its own connectivity broadcast before a second run
        // starts.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue("the second run ends on the result screen too",
                runUntil(() -> navController.getCurrentDestination().getId() == SPEED_TEST_RESULT));
        assertTrue(server.bytesSent() > sentBefore);
    }

    @Test
    public void aTestCutByALostConnectionRunsAgainWhenItComesBack() throws Exception {
        startServerAndApp(1);
        openSpeedTest();
        SpeedTest speedTest = (SpeedTest) currentFragment();
        // Waiting for pingStarted ensures that the disconnection below interrupts a run already in
        // progress.
        assertTrue("the test starts", runUntil(() -> speedTest.pingStarted));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The old network info is saved, then a null active network is broadcast as a loss.
        // Putting the saved info back and broadcasting again signals the return.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertTrue("the test runs again and ends on the result screen",
                runUntil(() -> navController.getCurrentDestination().getId() == SPEED_TEST_RESULT));
    }

    @Test
    public void aTestStartedWhileTheLastConfigThreadStillRunsEndsOnTheResultScreen() throws Exception {
        startServerAndApp(1);
        navController.navigate(SPEED_TEST);
        shadowOf(Looper.getMainLooper()).idle();
        // A config thread from an earlier test, still waiting on a server that has not answered.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("speedtest.server", "http://127.0.0.1:" + silent.getLocalPort());
            ConfigThread waiting = new ConfigThread(0);
            waiting.start();
            // accept returns only once the thread has connected, so it is certainly waiting. Only
            // then is the property switched back, so the new run reaches the real server.
            try (Socket request = silent.accept()) {
                System.setProperty("speedtest.server", server.baseUrl());
                ((SpeedTest) currentFragment()).setLock(waiting);
                // Runs with the still-waiting thread handed to the screen through setLock. Closing
                // both sockets at the end of the try blocks ends that thread's wait.
                activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

                assertTrue("the result screen opens",
                        runUntil(() -> navController.getCurrentDestination().getId() == SPEED_TEST_RESULT));
            }
        }
    }

    @Test
    public void anEmptyServerListShowsTheFailureMessage() throws Exception {
        startServerAndApp(0);
        openSpeedTest();

        assertTrue("the failure message shows",
                runUntil(() -> findText(activity.getWindow().getDecorView(), "Failed to Connect to Server") != null));
        assertEquals(SPEED_TEST, navController.getCurrentDestination().getId());
        // The screen stays on the speed test and no bytes were sent, so no measurement started.
        assertEquals(0, server.bytesSent());
    }

    private static View findText(View view, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches without calling
        // toString first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
