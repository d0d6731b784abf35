package app.ads3;

import T7.m0_2;
import adlayout.AdPlacement;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import app.helpers.AppContextHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import T7.g0_2;
import adconfig.AdSettings;
import adlayout.NativeLayoutType;
import app.ads2.CollapsibleBannerHelper;
import androidx.fragment.app.H_2;

/**
 * NativeAdManager's flow cleanup lambda, kept here verbatim until its class (c2.f_2) is in the
 * build; then it goes back into NativeAdManager. Stays on the excluded list.
 */
final class NativeAdManagerScreens {

    public static final c2.f_2 cleanupAction;

    static {
        cleanupAction = new c2.f_2(adStateFlow, 22);
    }
}
