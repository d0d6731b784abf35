/*
 * Receives a Boolean activity result and acts on it in one of two ways, chosen by variant. For
 * variant 0, TRUE shows an interstitial whose placement and follow-up FragmentAction depend on the
 * dashboard's selectedCardId. Any other answer shows a themed snackbar whose action opens the app
 * settings through DashBoardActionLambda variant 2. Any other variant ignores the answer and
 * re-shows the dashboard's prompt, using the position and placement stored on the dashboard
 * beforehand.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdShowController;
import databinding.DashBoardBinding;
import app.speedtest.ClickDispatcher;
import app.speedtest.DismissOnPauseObserver;
import app.speedtest.PauseObserverCoroutine1;
import app.speedtest.SnackbarCallback;
import app.tasks.FragmentAction;
import utils.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import kotlin.jvm.internal.Intrinsics;

public final class DashBoardPermissionCallback implements ActivityResultCallback {
    public final int variant;
    public final DashBoard dashBoard;

    public DashBoardPermissionCallback(DashBoard dashBoard, int variant) {
        this.variant = variant;
        this.dashBoard = dashBoard;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DashBoard dashBoard = this.dashBoard;
        // The cast throws ClassCastException for a non-Boolean result, and both variants depend on
        // it.
        Boolean isGranted = (Boolean) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(isGranted, "it");
                // Only Boolean.TRUE takes the grant path; false goes to the snackbar.
                if (isGranted.equals(Boolean.TRUE)) {
                    int cardId = dashBoard.selectedCardId;
                    // Only two card ids react here. TRUE with any other selectedCardId does
                    // nothing.
                    if (cardId == 2131362810) {
                        FragmentActivity requireActivity = dashBoard.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // Id 2131362810 pairs with FragmentAction code 20 and id 2131362803 with
                        // code 18. Both calls pass the same flags and the same trailing 80.
                        AdShowController.showInterstitial(requireActivity, "SimInfo_inters", true, true, false, new FragmentAction(dashBoard, 20), 80);
                    } else if (cardId == 2131362803) {
                        FragmentActivity requireActivity2 = dashBoard.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        AdShowController.showInterstitial(requireActivity2, "SS_inters", true, true, false, new FragmentAction(dashBoard, 18), 80);
                    }
                } else {
                    DashBoardBinding dashBoardBinding = dashBoard.binding;
                    if (dashBoardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerLayout drawerLayout = dashBoardBinding.root;
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                    LifecycleOwner viewLifecycleOwner = dashBoard.getViewLifecycleOwner();
                    DashBoardActionLambda dashBoardActionLambda = new DashBoardActionLambda(dashBoard, 2);
                    Snackbar snackbar = Snackbar.make(drawerLayout, "Permission Not Granted", Snackbar.LENGTH_SHORT);
                    View view = snackbar.getView();
                    // The text view is looked up by id inside the snackbar's view. If it is
                    // absent, the text keeps its default look and no Go to Settings action is
                    // attached.
                    TextView textView = (TextView) view.findViewById(2131362823);
                    if (textView != null) {
                        TypedValue typedValue = new TypedValue();
                        textView.getContext().getTheme().resolveAttribute(2130970040, typedValue, true);
                        textView.setTextColor(typedValue.data);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        snackbar.setAction("Go to Settings", new ClickDispatcher(dashBoardActionLambda, 0));
                    }
                    TypedValue typedValue2 = new TypedValue();
                    // The background colour from theme attribute 2130969713 is applied whether or
                    // not the text view was found.
                    snackbar.getContext().getTheme().resolveAttribute(2130969713, typedValue2, true);
                    view.setBackgroundColor(typedValue2.data);
                    snackbar.addCallback(new SnackbarCallback(0));
                    // Dismiss the snackbar when the view lifecycle pauses
                    if (CollectionUtils.isMainThread()) {
                        // Lifecycle observers must be added on the main thread, so on that thread
                        // the observer is added directly. A null owner or lifecycle skips this
                        // step.
                        if (viewLifecycleOwner != null) {
                            Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.addObserver(new DismissOnPauseObserver(snackbar, 0));
                            }
                        }
                    } else if (viewLifecycleOwner != null) {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PauseObserverCoroutine1(viewLifecycleOwner, snackbar, null));
                    }
                    snackbar.show();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                // isGranted is only checked for null, and its value does not change what happens
                // here. So pendingPosition and pendingPlacement must already be set before the
                // result arrives.
                dashBoard.showPrompt(dashBoard.pendingPosition, dashBoard.pendingPlacement);
                return;
        }
    }
}
