package com.google.ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

/**
 * NativeAdLoader's ad listener: reports a failed load to the loader's callback.
 */
public final class d_2 extends AdListener {
    public final Activity activity;
    public final Function1 callback;

    public d_2(Activity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.callback.invoke(Boolean.FALSE);
    }
}
