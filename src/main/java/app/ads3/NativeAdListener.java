package app.ads3;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;


/**
 * NativeAdLoader's ad listener. A failed load is reported to the loader's callback. An impression
 * (the ad was seen) and a click go to the start-up collectors as the screen's native ad; the
 * impression also lets the inline banner be requested, and asks for the next native ad.
 */
public final class NativeAdListener extends AdListener {
    public final Activity activity;
    public final Function1 callback;

    public NativeAdListener(Activity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The load is over, so the next request may go out.
        AdState.canLoadAd.set(true);
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAdImpression() {
        AdState.nativeImpressions.tryEmit(new Pair(NativeAdManager.callingPlaceName, "_" + NativeAdManager.adPlacement));
        CoroutineScope main = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableAdFlagAction(2, null));
        BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoadDelayAction(this.activity, null));
    }

    @Override
    public final void onAdClicked() {
        AdState.nativeClicks.tryEmit(new Pair(NativeAdManager.callingPlaceName, "_" + NativeAdManager.adPlacement));
    }
}
