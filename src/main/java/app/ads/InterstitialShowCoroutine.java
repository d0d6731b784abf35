package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Closes the loading dialog if it is showing, then shows the ad on the given activity.
 */
public final class InterstitialShowCoroutine extends A7.j_2 implements H7.e_2 {


    public final InterstitialAd ad;


    public final Activity activity;


    public InterstitialShowCoroutine(InterstitialAd ad2, Activity activity2, y7.c_2 continuation2) {
        super(2, continuation2);

        this.ad = ad2;
        this.activity = activity2;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new InterstitialShowCoroutine(ad, activity, continuation);
    }

    @Override
    public final Object h(Object obj) {
        R7.j_2.M(obj);

        // A failure while closing the dialog is only printed, so the ad is still shown.
        try {
            Dialog dialog = AdStore.loadingDialog;

            boolean showing = false;
            if (dialog != null && dialog.isShowing()) {
                showing = true;
            }
            if (showing) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not a dialog existed.
        ad.show(activity);


        return u7.v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialShowCoroutine) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }
}
