/*
 * Runs one refresh step for an AdRefreshManager. If AppContextHolder holds a native ad, it is
 * pushed to the display. Otherwise a new load is requested and the display is given null. Either
 * way, the timer is reset to the full interval and restarted, so the countdown starts again after
 * each step.
 */
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


import app.helpers.AppContextHolder;

import com.google.android.gms.ads.nativead.NativeAd;



public final class RefreshNativeAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdRefreshManager refreshManager;

    public RefreshNativeAdAction(AdRefreshManager adRefreshManager, Continuation continuation) {
        super(2, continuation);
        this.refreshManager = adRefreshManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance refreshes the same manager.
        return new RefreshNativeAdAction(this.refreshManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdRefreshManager adRefreshManager = this.refreshManager;
        // Has no effect beyond throwing NullPointerException when the manager is null.
        adRefreshManager.getClass();
        NativeAd nativeAd = AppContextHolder.nativeAd;
        if (nativeAd != null) {
            NativeAdManager.setNativeAd(nativeAd);
            adRefreshManager.resetTimer();
            adRefreshManager.startRefreshTimer();
        } else {
            IgnoreLoadResult callback = new IgnoreLoadResult(13);
            // If canLoadAd is closed, no request is made, but the display is still cleared and the
            // timer restarted.
            NativeAdLoader.loadNativeAd(adRefreshManager.activity, callback);
            NativeAdManager.setNativeAd(null);
            adRefreshManager.resetTimer();
            adRefreshManager.startRefreshTimer();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and each call runs on a fresh instance.
        return ((RefreshNativeAdAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
