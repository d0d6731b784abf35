/*
 * Runs one dashboard action per invoke, picked by variant, and returns Unit. Variants 0 and 1 call
 * toggleDrawer, then navigate from destination 2131362132 to another destination and log an event.
 * Variant 2 opens the system app-details settings page for this package. Any other value sets the
 * dashboard's analyticsEnabled flag. The navigation code reads the dashboard's late-initialised
 * navController, which throws if it is read before it is set.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import analytics.Analytics;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DashBoardActionLambda implements Function0 {
    /**
     * 0 and 1 navigate, 2 opens settings, and any other value enables analytics.
     * DashBoardPermissionCallback builds variant 2 for its snackbar action.
     */
    public final int variant;
    public final DashBoard dashBoard;

    public DashBoardActionLambda(DashBoard dashBoard, int variant) {
        this.variant = variant;
        this.dashBoard = dashBoard;
    }

    @Override
    public final Object invoke() {
        String packageName;
        Unit unit = Unit.INSTANCE;
        DashBoard dashBoard = this.dashBoard;
        switch (this.variant) {
            case 0:
                dashBoard.toggleDrawer();
                Bundle bundle = new Bundle();
                // The flag travels as a navigation argument under the key backenable, for the
                // destination to read.
                bundle.putBoolean("backenable", true);
                NavController navController = dashBoard.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigation happens only from destination 2131362132. From anywhere else the
                // drawer is still toggled and the event below is still logged.
                if (currentDestination != null && currentDestination.getId() == 2131362132) {
                    NavController navController2 = dashBoard.navController;
                    if (navController2 != null) {
                        navController2.navigate(2131362072, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                Analytics.logEvent("SB_AppLang");
                break;
            case 1:
                dashBoard.toggleDrawer();
                NavController navController3 = dashBoard.navController;
                if (navController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination2 = navController3.getCurrentDestination();
                if (currentDestination2 != null && currentDestination2.getId() == 2131362132) {
                    NavController navController4 = dashBoard.navController;
                    if (navController4 != null) {
                        // This destination gets null arguments, unlike variant 0, which passes a
                        // bundle.
                        navController4.navigate(2131361894, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                Analytics.logEvent("SB_importInfo");
                break;
            case 2:
                // Opens this app's system settings page
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                StringBuilder sb = new StringBuilder("package:");
                Context activity = dashBoard.getActivity();
                if (activity != null) {
                    packageName = activity.getPackageName();
                } else {
                    packageName = null;
                }
                // With no activity attached, appending the null String adds the text null, so the
                // URI becomes package:null.
                sb.append(packageName);
                intent.setData(Uri.parse(sb.toString()));
                dashBoard.startActivity(intent);
                break;
            default:
                // This variant sets the flag and logs a debug line. It makes no navigation or
                // drawer change.
                dashBoard.analyticsEnabled = true;
                Log.d("AdTrackingytdy", "Timer completed. Ready to send tracking data.");
                break;
        }
        return unit;
    }
}
