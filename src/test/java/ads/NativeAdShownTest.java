/*
 * Checks that with the default dashboard placement the bottom container holds one NativeAdView
 * bound to the ad in AppContextHolder.nativeAd, with its headline and call-to-action text views
 * showing that ad's values, and that the top container stays empty.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.helpers.AppContextHolder;
import app.returncheck.ReturnCheckTestSupport;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdShownTest {

    /**
     * The dashboard's placement (remote config default: nothing on top, layout 1 at the bottom) shows
     * the native ad loaded when the screens came up in the bottom container, bound to that ad.
     */
    @Test
    public void dashboardShowsTheLoadedNativeAdInItsBottomContainer() {
        // No template is set first, so startOnDashboard supplies one with only
        // Applang_Premium_Banner and the dashboard placement keeps its default.
        MainActivity activity = ReturnCheckTestSupport.startOnDashboard().get();
        ReturnCheckTestSupport.idle(Duration.ofSeconds(1));
        DashBoard dashBoard = (DashBoard) AppContextHolder.getVisibleFragment(activity);

        FrameLayout bottom = dashBoard.binding.bottomAdContainer;
        assertEquals(1, bottom.getChildCount());
        NativeAdView adView = (NativeAdView) bottom.getChildAt(0);
        // The non-null check is needed because a view with no ad and an empty holder would also
        // compare as the same.
        assertTrue(adView.getNativeAd() == AppContextHolder.nativeAd && adView.getNativeAd() != null);
        // Compares the bound view text with the ad's own fields, showing the views were filled
        // from this ad.
        assertEquals(adView.getNativeAd().getHeadline(), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(adView.getNativeAd().getCallToAction(), ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals(0, dashBoard.binding.topAdContainer.getChildCount());
    }
}
