/*
 * Tests the screen reached by pressing back on the dashboard. One of its two text views returns to
 * the dashboard and leaves the activity running, while the other makes the activity finish.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.DASHBOARD;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.startOnDashboard;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exit screen, reached with back on the dashboard: continue returns, exit leaves. */
@RunWith(RobolectricTestRunner.class)
public class ExitFragmentTest {
    /**
     * The same id that DashBoardTest waits for after its second back press.
     */
    static final int EXIT = 2131362197;

    /**
     * Back from the dashboard opens this screen; the helper waits for it and returns the shown
     * fragment.
     */
    private static ExitFragment open(MainActivity activity) {
        activity.onBackPressed();
        waitFor(activity, EXIT);
        return shown(activity);
    }

    @Test
    public void continueGoesBackToTheDashboard() {
        MainActivity activity = startOnDashboard().get();
        ExitFragment screen = open(activity);
        screen.binding.exitCoreText.performClick();
        waitFor(activity, DASHBOARD);
        // Continue only navigates, so the activity must not be finishing.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitLeavesTheApp() {
        MainActivity activity = startOnDashboard().get();
        ExitFragment screen = open(activity);
        screen.binding.exitOkText.performClick();
        // Exit finishes the activity directly, so no wait for a destination is needed before
        // checking isFinishing.
        assertTrue(activity.isFinishing());
    }
}
