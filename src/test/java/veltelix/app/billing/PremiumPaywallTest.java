/*
 * Robolectric tests of the paywall and the billing flow. The tests drive the billing client
 * through StandInStore's purchases, history and nextPurchase fields, and observe the result in
 * SessionManager.store, AdStore's subscribed flag and AdConfig's inApp flag. These are static and
 * outlive a test, so setUp resets them and tearDown clears the store again. startApp builds
 * MainActivity and waits until AppState holds all three product details; openPaywall opens
 * PremiumActivity through BillingHelper. waitFor alternates main-looper idling with short sleeps
 * so the billing work on other threads can finish.
 */
package veltelix.app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.billing.BillingHelper;
import app.billing2.AppState;
import app.session.SessionManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.StandInStore;

import java.util.function.BooleanSupplier;

import kotlin.Unit;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * J14: the paywall with the billing client's prices, a purchase that ends unpaid, a purchase that
 * ends paid (the stand-in is set to paid by this test only), purchases restored at start and the
 * purchase-age rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumPaywallTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000. As a long, 360 × DAY ≈ 31.1 billion
     * does not overflow int arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        StandInStore.purchases.clear();
        StandInStore.history.clear();
        StandInStore.nextPurchase = null;
        // Starting from FALSE rather than null lets the tests cast getValue to Boolean and compare
        // it.
        SessionManager.store.setValue(Boolean.FALSE);
        AppState.monthlyDetails = null;
        AppState.yearlyDetails = null;
        AppState.lifetimeDetails = null;
        AppState.vibrationEnabled = true;
        AppState.selectedMode = 1;
        // Starts false so a test can see it turn true after a paid or restored purchase.
        AdConfig.adConfig.inApp = false;
    }

    @After
    public void tearDown() {
        StandInStore.purchases.clear();
        StandInStore.history.clear();
        StandInStore.nextPurchase = null;
    }

    @Test
    public void paywallShowsTheThreePricesAndACancelledPurchaseLeavesTheUserUnpaid() {
        MainActivity main = startApp();
        PremiumActivity paywall = openPaywall(main);

        assertEquals("$1.99", text(paywall, 2131362860));
        assertEquals("$9.99", text(paywall, 2131362861));
        assertEquals("$19.99", text(paywall, 2131362858));

        // Wi-Fi capabilities are registered before the purchase click, so the paywall finds a
        // network.
        online(paywall);
        // This click moves selectedMode from the 1 set in setUp to 2.
        paywall.findViewById(2131362114).performClick();
        assertEquals(2, AppState.selectedMode);
        paywall.findViewById(2131362988).performClick();
        // The condition never holds, so this runs all 20 rounds (about 200 ms of sleeps) with
        // nextPurchase still null, so no purchase is returned.
        waitFor(() -> false, 20);

        assertFalse(paywall.isFinishing());
        assertFalse((Boolean) SessionManager.store.getValue());
        assertFalse(AdStore.returnCheckPreferences.isSubscribed());
        assertFalse(AdConfig.adConfig.inApp);
    }

    @Test
    public void aPaidPurchaseFromThePaywallMakesTheUserPremiumAndStopsInterstitials() throws Exception {
        MainActivity main = startApp();
        PremiumActivity paywall = openPaywall(main);
        // Set after the paywall opens and before the click, so the purchase the click starts
        // yields an unacknowledged yearly purchase made now.
        StandInStore.nextPurchase = purchase("4gnew_yearly_offer", System.currentTimeMillis(), false);

        online(paywall);
        paywall.findViewById(2131362988).performClick();
        waitFor(() -> AdConfig.adConfig.inApp, 200);

        assertTrue(AdConfig.adConfig.inApp);
        assertTrue((Boolean) SessionManager.store.getValue());
        assertTrue(AdStore.returnCheckPreferences.isSubscribed());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void aSubscriptionOwnedAtStartMakesTheAppPremiumAndTheNextStartDropsAds() throws Exception {
        // A yearly subscription bought 300 days ago and acknowledged is inside 360 days, so it
        // should count at start.
        StandInStore.purchases.add(purchase("4gnew_yearly_offer", System.currentTimeMillis() - 300 * DAY, true));

        startApp();
        waitFor(() -> AdStore.returnCheckPreferences.isSubscribed(), 200);
        assertTrue((Boolean) SessionManager.store.getValue());
        assertTrue(AdStore.returnCheckPreferences.isSubscribed());

        // The second start is expected to turn inApp on from the subscribed state the first start
        // saved.
        startApp();
        waitFor(() -> AdConfig.adConfig.inApp, 200);
        assertTrue(AdConfig.adConfig.inApp);
    }

    @Test
    public void purchaseAgeRules() throws Exception {
        // A monthly subscription bought 30 days ago and a yearly one bought 360 days ago are over.
        StandInStore.purchases.add(purchase("4gnew_monthly_offer", System.currentTimeMillis() - 30 * DAY - 1000, true));
        // Each purchase is one second past 30 or 360 days; the 300-day case above shows that a
        // younger yearly one still counts.
        StandInStore.purchases.add(purchase("4gnew_yearly_offer", System.currentTimeMillis() - 360 * DAY - 1000, true));
        startApp();
        // A fixed 50 rounds, because the expected outcome is that nothing changes.
        waitFor(() -> false, 50);
        assertFalse((Boolean) SessionManager.store.getValue());
        assertFalse(AdStore.returnCheckPreferences.isSubscribed());

        // A monthly one bought 29 days ago still counts.
        StandInStore.purchases.add(purchase("4gnew_monthly_offer", System.currentTimeMillis() - 29 * DAY, true));
        // The two expired purchases are still in the list; the 29-day monthly one alone is enough
        // to subscribe.
        startApp();
        waitFor(() -> AdStore.returnCheckPreferences.isSubscribed(), 200);
        assertTrue(AdStore.returnCheckPreferences.isSubscribed());
    }

    @Test
    public void aLifetimePurchaseInTheHistoryMakesTheUserPremium() throws Exception {
        // The purchaseTime of 1 is the earliest possible age, yet the test expects premium, so the
        // age rules are not applied to this one-time product.
        StandInStore.history.add(new PurchaseHistoryRecord(
                "{\"productId\":\"4gnew_one_time\",\"purchaseTime\":1,\"purchaseToken\":\"life\"}", ""));
        startApp();
        waitFor(() -> (Boolean) SessionManager.store.getValue(), 200);
        assertTrue((Boolean) SessionManager.store.getValue());
    }

    private static MainActivity startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 200 rounds for all three product details; after that it returns even if some
        // are still null.
        waitFor(() -> AppState.monthlyDetails != null && AppState.yearlyDetails != null && AppState.lifetimeDetails != null, 200);
        return main;
    }

    private static PremiumActivity openPaywall(MainActivity main) {
        // The intent this call starts is read from the shadow instead of being launched. The test
        // then builds PremiumActivity from that same intent.
        BillingHelper.showPremiumOrAd(main, true, true, "OBPremiumScr", null, value -> Unit.INSTANCE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());
        PremiumActivity paywall = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return paywall;
    }

    private static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Registers the Wi-Fi capabilities for whatever network is currently active in the shadow
        // ConnectivityManager.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private static Purchase purchase(String productId, long purchaseTime, boolean acknowledged) throws Exception {
        // The JSON carries purchaseState 0 and a token built from the product id, with an empty
        // signature. Two purchases of the same product therefore share a token.
        return new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"nortanor.four4glte.only.networkmode.app\",\"productId\":\""
                + productId + "\",\"purchaseTime\":" + purchaseTime + ",\"purchaseState\":0,\"purchaseToken\":\"token-"
                + productId + "\",\"acknowledged\":" + acknowledged + "}", "");
    }

    private static String text(PremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (and lets the billing coroutines' threads work) until the condition holds. */
    private static void waitFor(BooleanSupplier condition, int rounds) {
        // Each round idles the looper and then sleeps 10 ms. It stops early when the condition
        // holds or on interruption, and otherwise ends with one final idle.
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
