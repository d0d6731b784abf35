package app.ads3;

import T7.w_2;

import W7.A_2;

import app.helpers.AppContextHolder;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.atomic.AtomicBoolean;

import u7.v_2;

/**
 * One refresh tick. It shows the cached ad if one exists, or else requests a new one and pushes
 * null to the slot. Either way the timer restarts from the full interval.
 */
public final class RefreshNativeAdAction extends A7.j_2 implements H7.e_2 {
    public final AdRefreshManager refreshManager;

    public RefreshNativeAdAction(AdRefreshManager adRefreshManager, y7.c_2 continuation) {
        super(2, continuation);
        this.refreshManager = adRefreshManager;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        AdRefreshManager adRefreshManager = this.refreshManager;
        return new RefreshNativeAdAction(adRefreshManager, continuation);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 suspended = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        AdRefreshManager adRefreshManager = this.refreshManager;
        adRefreshManager.getClass();
        NativeAd nativeAd = AppContextHolder.nativeAd;
        if (nativeAd != null) {
            A_2 sharedFlow = NativeAdManager.adStateFlow;
            NativeAdManager.setNativeAd(nativeAd);
            adRefreshManager.resetTimer();
            adRefreshManager.startRefreshTimer();
        } else {
            AtomicBoolean atomicBoolean = AdState.canLoadAd;
            M6.a_2 callback = new M6.a_2(13);
            // The canLoadAd gate may drop this request, leaving the slot empty until a later tick.
            NativeAdLoader.loadNativeAd(adRefreshManager.activity, callback);
            A_2 sharedFlow2 = NativeAdManager.adStateFlow;
            NativeAdManager.setNativeAd(null);
            adRefreshManager.resetTimer();
            adRefreshManager.startRefreshTimer();
        }
        return v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshNativeAdAction) f((w_2) obj, (y7.c_2) obj2)).h(v_2.a);
    }
}
