/*
 * Listens for layout changes. For kind 0, it logs whether the dashboard's first native ad
 * container is visible and has at least one child. The layout bounds passed in are never used.
 */
package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import databinding.DashBoardBinding;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 treats target as a DashBoard; a target of the wrong type throws ClassCastException on the
 * first layout change. Other kinds do nothing.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // The binding is read on every layout pass. If the fragment has not set it yet,
                // the helper throws instead of returning.
                DashBoardBinding dashBoardBinding = ((DashBoard) this.target).binding;
                if (dashBoardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout dashBoardNative1 = dashBoardBinding.dashBoardNative1;
                Intrinsics.checkNotNullExpressionValue(dashBoardNative1, "dashBoardNative1");
                // A container counts as showing an ad only when it is shown on screen and holds at
                // least one child. An empty container that is visible still logs as not visible.
                if (!dashBoardNative1.isShown() || dashBoardNative1.getChildCount() <= 0) {
                    Log.d("NativeAdView", "Ad is NOT Visible");
                } else {
                    Log.d("NativeAdView", "Ad is Visible");
                }
                break;
            default:
                break;
        }
    }
}
