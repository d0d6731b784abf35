/*
 * Runs one of two callbacks against a settings fragment, chosen by kind. Kind 0 receives a
 * Boolean, refreshes the fragment's rated flag from shared preferences and may launch the
 * rating-dialog coroutine. Any other kind receives a SpeedResult and writes its download and
 * upload speeds into the fragment's two speed text views. Both paths read and write fields on the
 * stored fragment and return Unit. The rating path also reads and clears static state on
 * MainActivity, so its outcome depends on what the activity set before the call.
 */
package app.ui2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads3.NativeAdManager;
import app.helpers.AppContextHolder;
import app.startup.SpeedResult;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefsHolder;

public final class FourgSettingsAction implements Function1 {
    /**
     * 0 selects the Boolean rating path and every other value selects the SpeedResult path, so
     * passing the wrong argument type throws ClassCastException.
     */
    public final int kind;
    public final FourgSettings settings;

    public FourgSettingsAction(FourgSettings fourgSettings, int kind) {
        this.kind = kind;
        this.settings = fourgSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FourgSettings fourgSettings = this.settings;
        switch (this.kind) {
            case 0:
                Boolean it = (Boolean) obj;
                // Creates the shared preferences in PrefsHolder.pref on first use and keeps them
                // for later calls. The inner null check repeats the test after the context has
                // been fetched.
                if (PrefsHolder.pref == null) {
                    Context context = AppContextHolder.getContext();
                    if (PrefsHolder.pref == null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
                        PrefsHolder.pref = sharedPreferences;
                    }
                }
                SharedPreferences sharedPreferences2 = PrefsHolder.pref;
                // The helper always throws, so execution never continues past this block with a
                // null preferences object.
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                // The stored submission flag is read again on every call, so a rating submitted
                // elsewhere suppresses the dialog here.
                fourgSettings.isRateDialogShown = sharedPreferences2.getBoolean("isRateUsSucesfullySubmitted", false);
                // Shows the rating dialog once the interstitial is gone and the rating conditions hold.
                if (!it.booleanValue() && MainActivity.radioInfoOpened && Intrinsics.areEqual(fourgSettings.rateShowDialog, "1") && MainActivity.radioInfoLaunchCount > fourgSettings.rateDialogShowCounter && !fourgSettings.isRateDialogShown) {
                    StringBuilder sb = new StringBuilder("isInterstitialDismissed-->");
                    sb.append(it);
                    Log.e("InterCheck", sb.toString());
                    StringBuilder sb2 = new StringBuilder("showFourGSettingRatingDialog: ");
                    sb2.append(MainActivity.radioInfoOpened);
                    Log.d("InterCheck", sb2.toString());
                    StringBuilder sb3 = new StringBuilder("shouldShowRatingDialog: ");
                    sb3.append(fourgSettings.rateShowDialog);
                    Log.d("InterCheck", sb3.toString());
                    StringBuilder sb4 = new StringBuilder("isRatingSubmitted: ");
                    sb4.append(fourgSettings.isRateDialogShown);
                    Log.d("InterCheck", sb4.toString());
                    NativeAdManager.hideAdViews();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fourgSettings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRatingDialogCoroutine(fourgSettings, null));
                    // Clearing the flag after launch means the dialog starts at most once until
                    // radioInfoOpened becomes true again.
                    MainActivity.radioInfoOpened = false;
                }
                return unit;
            default:
                SpeedResult speedResult = (SpeedResult) obj;
                Log.d("Value", "onViewCreated: " + speedResult.downloadSpeed);
                float uploadSpeed = speedResult.uploadSpeed;
                Log.d("Value", "onViewCreated: " + uploadSpeed);
                // Both speeds pass through roundToTwoDecimals and the same string resource before
                // they are displayed, so the two texts always share one format.
                fourgSettings.getBinding().downloadSpeedText.setText(fourgSettings.getString(2132017497, String.valueOf(FourgSettings.roundToTwoDecimals(speedResult.downloadSpeed))));
                fourgSettings.getBinding().uploadSpeedText.setText(fourgSettings.getString(2132017497, String.valueOf(FourgSettings.roundToTwoDecimals(uploadSpeed))));
                return unit;
        }
    }
}
