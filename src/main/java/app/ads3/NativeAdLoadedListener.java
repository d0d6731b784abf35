package app.ads3;

import android.app.Activity;

import app.helpers.AppContextHolder;
import app.models.CustomDataClass;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import revenue.PaidEventHandler;

/**
 * Kind 11: NativeAdLoader's loaded listener. Unless the activity is gone, keeps the ad (at most three
 * records in AdState.adCache, oldest dropped), makes it the shared native ad, logs its paid events,
 * and reports the load to the callback.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Activity activity;
    public final Function1 callback;

    public NativeAdLoadedListener(int kind, Activity activity, Function1 callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The load is over, so the next request may go out.
        AdState.canLoadAd.set(true);
        if (this.activity.isDestroyed()) {
            return;
        }
        if (AdState.adCache.size() >= 3) {
            Iterator oldest = AdState.adCache.keySet().iterator();
            oldest.next();
            oldest.remove();
        }
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        AdState.adCache.put(nativeAd, new CustomDataClass(responseInfo != null ? responseInfo.getMediationAdapterClassName() : null));
        AppContextHolder.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new PaidEventHandler(nativeAd, 25));
        this.callback.invoke(Boolean.TRUE);
    }
}
