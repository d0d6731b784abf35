/*
 * Robolectric tests of the SIM information screen on a phone with two slots. Each test sets the
 * shadow SubscriptionManager's active list before the app starts, then opens the screen: it starts
 * on the dashboard, clicks the SIM card and waits for the screen's destination. Field values are
 * then read by view id. Values are checked with endsWith, so any label text before a value is
 * allowed, and the visibility of the two slot blocks is checked against which slots hold a
 * subscription.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.findText;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.startOnDashboard;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SimInformationTest {
    private Application app;

    @Before
    public void grantPhonePermission() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Both counts are 2, so every test runs on a device reporting two SIM slots and two active
        // modems.
        shadowOf(telephony).setPhoneCount(2);
        shadowOf(telephony).setActiveModemCount(2);
    }

    private static SubscriptionInfo sim(int slot, String carrier, String mcc, String mnc, String country) {
        // The id is the slot plus one: slot 0 gets id 1 and slot 1 gets id 2, so two SIMs never
        // share an id. The display name is the carrier followed by " SIM", which
        // twoSimsFillBothBlocks checks.
        return SubscriptionInfoBuilder.newBuilder().setId(slot + 1).setSimSlotIndex(slot)
                .setCarrierName(carrier).setDisplayName(carrier + " SIM").setMcc(mcc).setMnc(mnc)
                .setCountryIso(country).buildSubscriptionInfo();
    }

    private View openSimInformation(List<SubscriptionInfo> subscriptions) {
        // Set before startOnDashboard, so the list is already in place when the screen is opened.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(subscriptions);
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.simCard.performClick();
        // Waits for the destination the SIM card leads to; the fragment shown there is cast to
        // SimInformation.
        waitFor(activity, 2131362808);
        return ((SimInformation) shown(activity)).requireView();
    }

    private static String text(View root, int id) {
        // The view must exist and be a TextView; otherwise the cast fails or the call hits null.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void twoSimsFillBothBlocks() {
        View root = openSimInformation(Arrays.asList(sim(0, "Alpha", "310", "260", "us"), sim(1, "Beta", "234", "15", "gb")));
        assertTrue(text(root, R.id.sim1Carrier).endsWith("Alpha"));
        assertTrue(text(root, R.id.sim1DisplayName).endsWith("Alpha SIM"));
        assertTrue(text(root, R.id.sim1Mcc).endsWith("310"));
        assertTrue(text(root, R.id.sim1Mnc).endsWith("260"));
        assertTrue(text(root, R.id.sim1CountryIso).endsWith("us"));
        assertTrue(text(root, R.id.sim2Carrier).endsWith("Beta"));
        assertTrue(text(root, R.id.sim2Mcc).endsWith("234"));
        assertTrue(text(root, R.id.sim2CountryIso).endsWith("gb"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.sim2Layout).getVisibility());
    }

    @Test
    public void oneSimHidesTheSecondBlock() {
        View root = openSimInformation(Collections.singletonList(sim(0, "Alpha", "310", "260", "us")));
        assertTrue(text(root, R.id.sim1Carrier).endsWith("Alpha"));
        assertEquals(View.GONE, root.findViewById(R.id.sim2Layout).getVisibility());
    }

    @Test
    public void aSimOnlyInTheSecondSlotFillsTheSecondBlock() {
        // A single entry whose slot index is 1 fills the second block and hides the first, so the
        // block follows the slot index, not the position in the list.
        View root = openSimInformation(Collections.singletonList(sim(1, "Beta", "234", "15", "gb")));
        assertTrue(text(root, R.id.sim2Carrier).endsWith("Beta"));
        assertTrue(text(root, R.id.sim2Mnc).endsWith("15"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.sim2Layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.sim1Layout).getVisibility());
    }

    @Test
    public void noSubscriptionShowsNoSimCard() {
        // With an empty list the message is searched from the window's root view, not only the
        // screen's own view.
        View root = openSimInformation(Collections.emptyList());
        assertEquals(View.GONE, root.findViewById(R.id.sim2Layout).getVisibility());
        assertNotNull(findText(root.getRootView(), "No SimCard"));
    }
}
