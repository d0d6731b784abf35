/*
 * Click handler on the FourgSettings screen that tries to open a system RadioInfo activity by
 * explicit component name, logging analytics events on the way. Each branch first checks the SDK
 * level, and on the wrong side of Android 11 it shows a snackbar with a string resource and
 * launches nothing. Before starting the activity it sets the MainActivity flag and launch count
 * that RateUsDialogCheck reads. After a successful start it reads Guide_Animation and, when that
 * is "1", starts a guide coroutine on the fragment's lifecycle scope. Any exception on the launch
 * path shows a "Device not Supported" snackbar instead.
 */
package app.ui2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.Analytics;
import app.helpers.AppContextHolder;
import prefs.PrefsHolder;
import com.google.android.material.snackbar.Snackbar;

import utils.SnackBars;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

// Mode 0 opens the radio info screen on Android 10 and below, any other mode opens it on Android 11 and above.
public final class RadioInfoClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; every other value, negatives included, takes the default branch.
     */
    public final int mode;
    public final FourgSettings settings;

    public RadioInfoClickListener(FourgSettings fourgSettings, int mode) {
        this.mode = mode;
        this.settings = fourgSettings;
    }

    @Override
    public final void onClick(View it) {
        final FourgSettings fourgSettings = this.settings;
        switch (this.mode) {
            case 0:
                Analytics.logEvent("FgSetting_And_10");
                // R is Android 11. In mode 0, Android 10 and below launch and return, or on a
                // thrown exception show the unsupported-device notice; Android 11 and above get
                // the message below.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    try {
                        // An explicit component in the settings package; if no such activity
                        // exists on the device, startActivity throws ActivityNotFoundException and
                        // the catch below shows the unsupported notice.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setClassName("com.android.settings", "com.android.settings.RadioInfo");
                        // These statics are changed before startActivity, so they keep their new
                        // values even when the launch throws. RateUsDialogCheck needs
                        // radioInfoOpened true and radioInfoLaunchCount above its counter.
                        MainActivity.radioInfoOpened = true;
                        MainActivity.radioInfoLaunchCount = MainActivity.radioInfoLaunchCount + 1;
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, and that is caught the same way.
                        fourgSettings.requireActivity().startActivity(intent);
                        // Opens the shared preferences on first use.
                        if (PrefsHolder.pref == null) {
                            Context context = AppContextHolder.getContext();
                            PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                        }
                        // With the default "0", a missing key never starts the guide; only a
                        // stored value of exactly "1" does.
                        String guideAnimation = PrefsHolder.pref.getString("Guide_Animation", "0");
                        Intrinsics.checkNotNull(guideAnimation);
                        if (guideAnimation.equals("1")) {
                            // lifecycleScope ties LaunchInitTask to the fragment, so it is
                            // cancelled if the fragment's lifecycle is destroyed before it runs.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fourgSettings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchInitTask(fourgSettings, null));
                        }
                        Analytics.logEvent("android11_below_clicked");
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ConstraintLayout constraintLayout = fourgSettings.getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        SnackBars.snackBar(constraintLayout, "Device not Supported", Snackbar.LENGTH_SHORT, fourgSettings.getViewLifecycleOwner()).show();
                        return;
                    }
                }
                // Reached only in mode 0 on Android 11 and above; the message comes from a string
                // resource, and nothing is launched or counted.
                ConstraintLayout constraintLayout1 = fourgSettings.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout1, "getRoot(...)");
                String message = fourgSettings.getString(2132017827);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                SnackBars.snackBar(constraintLayout1, message, Snackbar.LENGTH_SHORT, fourgSettings.getViewLifecycleOwner()).show();
                return;
            default:
                // This branch mirrors case 0 with the version test reversed and a different target
                // activity.
                Analytics.logEvent("FgSetting_And_11");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Below Android 11 this mode only shows its own string resource, so the launch
                    // flag and count stay unchanged.
                    ConstraintLayout constraintLayout2 = fourgSettings.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                    String string = fourgSettings.getString(2132017828);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SnackBars.snackBar(constraintLayout2, string, Snackbar.LENGTH_SHORT, fourgSettings.getViewLifecycleOwner()).show();
                    return;
                }
                try {
                    Intent intent2 = new Intent(Intent.ACTION_MAIN);
                    // Targets the RadioInfo activity in the phone package instead of the settings
                    // package used in mode 0.
                    intent2.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo");
                    MainActivity.radioInfoOpened = true;
                    MainActivity.radioInfoLaunchCount = MainActivity.radioInfoLaunchCount + 1;
                    fourgSettings.requireActivity().startActivity(intent2);
                    // Opens the shared preferences on first use.
                    if (PrefsHolder.pref == null) {
                        Context context = AppContextHolder.getContext();
                        PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                    }
                    String guideAnimation = PrefsHolder.pref.getString("Guide_Animation", "0");
                    Intrinsics.checkNotNull(guideAnimation);
                    // Only this branch logs the raw preference value, under the tag "animval".
                    Log.d("animval", "onViewCreated: " + guideAnimation);
                    if (guideAnimation.equals("1")) {
                        // Starts SettingsLaunchContinuation rather than LaunchInitTask, still on
                        // the fragment's lifecycle scope.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fourgSettings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsLaunchContinuation(fourgSettings, null));
                    }
                    Analytics.logEvent("android11_above_clicked");
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ConstraintLayout constraintLayout3 = fourgSettings.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                    SnackBars.snackBar(constraintLayout3, "Device not Supported", Snackbar.LENGTH_SHORT, fourgSettings.getViewLifecycleOwner()).show();
                    return;
                }
        }
    }
}
