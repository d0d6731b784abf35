package app.ads;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import interstitial.InterstitialContentListener;

import kotlinx.coroutines.Dispatchers;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * Shows the interstitial once consent allows it (at once, or when the consent form is dismissed):
 * attaches the ad's callbacks, takes the ad out of AdStore (an ad shows once), puts up the loading
 * dialog when asked, then shows it on the main thread.
 */
public final class ShowAfterConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final boolean showLoading;
    public final Activity activity;
    public final InterstitialAd ad;
    public final InterstitialContentListener listener;
    public final String eventName;

    public ShowAfterConsentListener(boolean showLoading, Activity activity, InterstitialAd ad, InterstitialContentListener listener, String eventName) {
        this.showLoading = showLoading;
        this.activity = activity;
        this.ad = ad;
        this.listener = listener;
        this.eventName = eventName;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        this.ad.setFullScreenContentCallback(new InterstitialCallback(this.listener, this.eventName, this.ad));
        AdStore.interstitialAd = null;
        if (this.showLoading && !this.activity.isFinishing()) {
            AdStore.loadingDialog = new AlertDialog.Builder(this.activity).setMessage(R.string.ad_loading).setCancelable(false).show();
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialShowCoroutine(this.ad, this.activity, null));
    }
}
