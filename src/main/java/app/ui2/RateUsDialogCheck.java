package app.ui2;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads3.NativeAdManager;
import app.helpers.AppContextHolder;
import app.prefs.PrefsHolder;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

public final class RateUsDialogCheck extends A7.j_2 implements H7.e_2 {
    public final FourgSettings settings;

    public RateUsDialogCheck(FourgSettings fourgSettings, y7.c_2 continuation) {
        super(2, continuation);
        this.settings = fourgSettings;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new RateUsDialogCheck(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RateUsDialogCheck) f((u7.v_2) obj, (y7.c_2) continuation)).h(u7.v_2.a);
    }

    /**
     * The dialog task is scheduled only when all four conditions hold: isFirstLaunch is true,
     * rateShowDialog is "1", retryCount is above rateDialogCounter, and no rating was submitted.
     * For example, with a counter of 2, the third radio-info launch is the first that qualifies.
     */
    @Override
    public final Object h(Object obj) {
        u7.v_2 unit = u7.v_2.a;
        R7.j_2.M(obj);
        // Opens the shared preferences on first use.
        if (PrefsHolder.pref == null) {
            Context context = AppContextHolder.getAppContext();
            PrefsHolder.pref = context.getSharedPreferences("FourGLte", 0);
        }
        // isReady is refreshed even when the checks below return early.
        this.settings.isReady = PrefsHolder.pref.getBoolean("isRateUsSucesfullySubmitted", false);
        final FourgSettings fourgSettings = this.settings;
        if (!MainActivity.isFirstLaunch || !I7.h_2.a(this.settings.rateShowDialog, "1") || MainActivity.retryCount <= this.settings.rateDialogCounter) {
            return unit;
        }
        if (!this.settings.isReady) {
            Log.d("ShowDialog", "onResume: " + MainActivity.isFirstLaunch);
            Log.d("ShowDialog", "onResume: " + this.settings.rateShowDialog);
            Log.d("ShowDialog", "onResume: " + this.settings.isReady);
            NativeAdManager.hideAdViews();
            T7.y.n(LifecycleOwnerKt.getLifecycleScope(this.settings), null, 0, new SplashAdPriority(fourgSettings, null), 3);
            // Clearing the flag limits this to one attempt until the next radio-info launch sets
            // it again.
            MainActivity.isFirstLaunch = false;
        }
        return unit;
    }
}
