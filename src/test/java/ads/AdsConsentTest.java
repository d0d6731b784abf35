package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdConfig;
import app.returncheck.ReturnCheckTestSupport;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Consent on every activity start: the consent information is refreshed, and the connectivity
 * receiver (which loads the consent form when the network comes back) is registered while the
 * activity is started.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    private static boolean receiverRegistered() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == AdConfig.connectivityReceiver);
    }

    /** The receiver is registered and unregistered off the main thread: waits for it. */
    private static boolean receiverRegisteredBecomes(boolean expected) throws InterruptedException {
        for (int i = 0; i < 250 && receiverRegistered() != expected; i++) {
            Thread.sleep(20);
            ReturnCheckTestSupport.idle(Duration.ofMillis(100));
        }
        return receiverRegistered() == expected;
    }

    @Test
    public void activityStartRefreshesConsentAndWatchesTheNetworkUntilItStops() throws InterruptedException {
        ActivityController<MainActivity> controller = ReturnCheckTestSupport.startOnDashboard();

        assertTrue(AdConfig.consentManager.infoUpdated);
        assertTrue(receiverRegisteredBecomes(true));

        controller.pause().stop();
        assertTrue(receiverRegisteredBecomes(false));
        assertFalse(receiverRegistered());
    }
}
