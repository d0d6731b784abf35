package app.helpers;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import nortanor.four4glte.only.networkmode.app.ApplicationClass;

/**
 * The application context for code without one, the fragment on screen, and the native ad and
 * banner container the ad layer shares between screens.
 */
public final class AppContextHolder {
    public static NativeAd nativeAd;
    public static FrameLayout bannerContainer;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return ApplicationClass.instance;
    }

    /** The fragment shown by the activity's nav host: the primary child of its first fragment. */
    public static Fragment getVisibleFragment(FragmentActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) {
                return shown;
            }
            if (host.isVisible()) {
                return host;
            }
        }
        return null;
    }
}
