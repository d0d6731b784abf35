/*
 * Checks that a Dashboard placement of "26" at the bottom puts the collapsible banner into the
 * dashboard's bottom container once it has loaded, and leaves the top container empty. The server
 * template is set before startOnDashboard, which then uses it as given and does not clear it
 * afterwards.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import app.ads2.CollapsibleBannerHelper;
import app.helpers.AppContextHolder;
import app.returncheck.ReturnCheckTestSupport;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollapsibleBannerShownTest {

    /**
     * A placement of 26 (COLLAPSIBLE_BOTTOM) at the dashboard's bottom shows the collapsible banner
     * there, in place of the shimmer placeholder, once it has loaded.
     */
    @Test
    public void dashboardShowsTheCollapsibleBannerInItsBottomContainer() {
        // Top "0" and bottom "26"; the empty Applang_Premium_Banner keeps the route after the
        // splash on the dashboard.
        ReturnCheckTestSupport.serverTemplate("{\"Applang_Premium_Banner\":[],\"Dashboard\":{\"top\":\"0\",\"btm\":\"26\"}}");
        MainActivity activity = ReturnCheckTestSupport.startOnDashboard().get();
        // One second of main-looper time for the banner to load and replace the placeholder.
        ReturnCheckTestSupport.idle(Duration.ofSeconds(1));
        DashBoard dashBoard = (DashBoard) AppContextHolder.getVisibleFragment(activity);

        FrameLayout bottom = dashBoard.binding.bottomAdContainer;
        // Exactly one child: the shimmer placeholder has been removed, not kept beside the banner.
        assertEquals(1, bottom.getChildCount());
        AdView banner = (AdView) bottom.getChildAt(0);
        // Same instance the helper tracks, so the view is the banner the helper loaded and not
        // some other AdView.
        assertSame(CollapsibleBannerHelper.currentAdView, banner);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // A top placement of "0" adds nothing there.
        assertEquals(0, dashBoard.binding.topAdContainer.getChildCount());
    }
}
