/*
 * Tests, under Robolectric, that starting MainActivity on the dashboard refreshes the consent
 * information and registers AdConfig.connectivityReceiver with the application, and that stopping
 * the activity unregisters it again. A second test sends a connectivity broadcast while consent is
 * marked not gathered and checks that no "consent form" message is logged. Registration is read
 * from the application's shadow receiver list, and because it changes off the main thread, each
 * check polls.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.AdConfig;
import app.returncheck.ReturnCheckTestSupport;

import java.time.Duration;
import java.util.stream.Collectors;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Consent on every activity start: the consent information is refreshed, and the connectivity
 * receiver (which loads the consent form when the network comes back) is registered while the
 * activity is started.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    /**
     * Matches by reference against the static receiver, so only that exact instance counts as
     * registered.
     */
    private static boolean receiverRegistered() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == AdConfig.connectivityReceiver);
    }

    /** The receiver is registered and unregistered off the main thread: waits for it. */
    private static boolean receiverRegisteredBecomes(boolean expected) throws InterruptedException {
        // At most 250 rounds of 20 ms real sleep plus 100 ms of main-looper time: about 5 s of
        // real time and 25 s of looper time before giving up.
        for (int i = 0; i < 250 && receiverRegistered() != expected; i++) {
            Thread.sleep(20);
            ReturnCheckTestSupport.idle(Duration.ofMillis(100));
        }
        // Rechecks after the loop so that a timeout returns false instead of passing silently.
        return receiverRegistered() == expected;
    }

    @Test
    public void activityStartRefreshesConsentAndWatchesTheNetworkUntilItStops() throws InterruptedException {
        ActivityController<MainActivity> controller = ReturnCheckTestSupport.startOnDashboard();

        assertTrue(AdConfig.consentManager.infoUpdated);
        assertTrue(receiverRegisteredBecomes(true));

        // Pause comes before stop to keep the lifecycle order a real activity goes through.
        controller.pause().stop();
        assertTrue(receiverRegisteredBecomes(false));
        assertFalse(receiverRegistered());
    }

    @Test
    public void noConsentFormIsLoadedWhileNoneIsAvailable() throws InterruptedException {
        ReturnCheckTestSupport.startOnDashboard();
        assertTrue(receiverRegisteredBecomes(true));
        // Set only after the receiver is registered, so the broadcast below reaches a receiver
        // that sees consent as not gathered.
        AdConfig.consentManager.isConsentGathered = false;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ReturnCheckTestSupport.idle(Duration.ofSeconds(1));

        // Comparing the filtered list's string form with "[]" puts any unexpected "consent form"
        // message into the failure text.
        assertEquals("[]", ShadowLog.getLogsForTag("FirebaseConsentTracking").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("consent form")).collect(Collectors.toList()).toString());
    }
}
