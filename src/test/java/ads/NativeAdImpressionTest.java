package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.banner.BannerViewHolder;
import app.helpers.AppContextHolder;
import app.returncheck.ReturnCheckTestSupport;

import banner.BannerCache;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import nortanor.four4glte.only.networkmode.app.fragments.HowToUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a native ad's impression sets off (its own class: the ad state is the process's). */
@RunWith(RobolectricTestRunner.class)
public class NativeAdImpressionTest {

    private static long requests() {
        return ReturnCheckTestSupport.loggedEvents().stream().filter(e -> e.startsWith("All_N_Request ")).count();
    }

    /**
     * The dashboard's native ad, once seen (its impression), has the next one asked for two seconds
     * later; How to Use (its bottom at layout 3) shows that new ad and stores it as the last ad
     * shown. The impression also lets the inline banner in: back on the dashboard, whose layout 1
     * takes it, the banner shows in the bottom container with its paid event recorded.
     */
    @Test
    public void anImpressionBringsTheNextAdAndTheInlineBanner() throws InterruptedException {
        ReturnCheckTestSupport.serverTemplate("{\"Applang_Premium_Banner\":[],\"How_to_Use\":{\"top\":\"0\",\"btm\":\"3\"}}");
        MainActivity activity = ReturnCheckTestSupport.startOnDashboard().get();
        ReturnCheckTestSupport.idle(Duration.ofSeconds(1));
        DashBoard dashBoard = (DashBoard) AppContextHolder.getVisibleFragment(activity);
        NativeAd seen = ((NativeAdView) dashBoard.binding.bottomAdContainer.getChildAt(0)).getNativeAd();
        long asked = requests();
        ReturnCheckTestSupport.idle(Duration.ofSeconds(3));
        assertTrue(requests() > asked);
        NativeAd next = AppContextHolder.nativeAd;
        assertNotSame(seen, next);

        dashBoard.binding.howToUseCard.performClick();
        ReturnCheckTestSupport.waitFor(activity, 2131362268);
        ReturnCheckTestSupport.idle(Duration.ofMillis(500));
        HowToUse howToUse = (HowToUse) AppContextHolder.getVisibleFragment(activity);
        assertSame(next, ((NativeAdView) howToUse.getBinding().bottomAdContainer.getChildAt(0)).getNativeAd());
        String lastAd = null;
        for (int i = 0; i < 50 && !"Native_Ad_How_to_Use_BOTTOM_imp".equals(lastAd); i++) {
            Thread.sleep(50);
            ReturnCheckTestSupport.idle(Duration.ofMillis(100));
            lastAd = activity.getSharedPreferences("ReturnCheckPrefs", 0).getString("lastAdShown", "");
        }
        assertEquals("Native_Ad_How_to_Use_BOTTOM_imp", lastAd);

        activity.onBackPressed();
        ReturnCheckTestSupport.waitFor(activity, ReturnCheckTestSupport.DASHBOARD);
        ReturnCheckTestSupport.idle(Duration.ofSeconds(1));
        dashBoard = (DashBoard) AppContextHolder.getVisibleFragment(activity);
        AdView banner = (AdView) dashBoard.binding.bottomAdContainer.getChildAt(0);
        assertSame(BannerViewHolder.bannerView, banner);
        assertEquals("USD", BannerCache.placements.get(banner).currencyCode);
    }
}
