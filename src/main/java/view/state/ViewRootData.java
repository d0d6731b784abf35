/*
 * Value holder that pairs a window's root view with its frame and layout parameters, compared and
 * hashed by all three fields together.
 */
package view.state;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * A window's root view together with its frame and layout parameters.
 */
public final class ViewRootData {

    /**
     * Root view attached to the window
     */
    public final View view;

    /**
     * Window frame
     */
    public final Rect winFrame;

    /**
     * Window layout parameters
     */
    public final WindowManager.LayoutParams layoutParams;

    public ViewRootData(View view, Rect winFrame, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.winFrame = winFrame;
        this.layoutParams = layoutParams;
    }

    public final WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public final View getView() {
        return view;
    }
// ---------------------------------------------------------------------
// Equality / Hashing
// ---------------------------------------------------------------------

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise defers to equals, so two instances built from distinct but equal Rect objects
        // still match.
        if (this == other) return true;
        if (!(other instanceof ViewRootData)) return false;
        ViewRootData that = (ViewRootData) other;
        return Intrinsics.areEqual(this.view, that.view)
                && Intrinsics.areEqual(this.winFrame, that.winFrame)
                && Intrinsics.areEqual(this.layoutParams, that.layoutParams);
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in order with multiplier 31, consistent with equals:
        // hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = view.hashCode();
        result = 31 * result + winFrame.hashCode();
        result = 31 * result
                + layoutParams.hashCode();
        return result;
    }

// ---------------------------------------------------------------------
// Debug / Logging
// ---------------------------------------------------------------------

    @Override
    public final String toString() {
        // Used for logging, with each field printed through its own toString.
        return "ViewRootData(view=" + view + ", winFrame=" + winFrame
                + ", layoutParams=" + layoutParams + ")";
    }
}
