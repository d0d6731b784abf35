package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;

import databinding.DashBoardBinding;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind decides how target is cast: 0 treats it as a DashBoard, any other value as a
 * CarouselLayoutManager. A target of the wrong type throws ClassCastException on the first layout
 * change.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                DashBoardBinding dashBoardBinding = ((DashBoard) this.target).binding;
                // The binding is read on every layout pass, so a layout change that arrives before
                // the binding is assigned throws here.
                if (dashBoardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout dashBoardNative1 = dashBoardBinding.dashBoardNative1;
                Intrinsics.checkNotNullExpressionValue(dashBoardNative1, "dashBoardNative1");
                // The ad counts as visible only when the container is shown and has at least one
                // child. A container that is shown but empty logs "not visible".
                if (!dashBoardNative1.isShown() || dashBoardNative1.getChildCount() <= 0) {
                    Log.d("NativeAdView", "Ad is NOT Visible");
                } else {
                    Log.d("NativeAdView", "Ad is Visible");
                }
                break;
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                carouselLayoutManager.getClass();
                // Only reacts when the view's bounds actually changed.
                if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
                    // Posting defers the work until after the current layout pass instead of
                    // running it inside that pass.
                    view.post(new androidx.lifecycle.I_2(carouselLayoutManager, 1));
                }
                break;
        }
    }
}
