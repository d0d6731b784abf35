/*
 * Holds the speed-test screen's views in final fields, set once from same-named constructor
 * arguments, with no lookups or null checks; it also exposes the root through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.anastr.speedviewlib.SpeedView;

/**
 * View binding of the speed-test layout (2131558515), built by SpeedTestLambda kind 1.
 * downLoadtext shows the download speed, floatText the upload speed, pingText the ping.
 */
public final class FragmentSpeedTestBinding {
    public final ConstraintLayout root;
    public final ImageView backBtn;
    public final TextView downLoadtext;
    public final TextView floatText;
    public final TextView pingText;
    public final ConstraintLayout downLoadLayout;
    public final ConstraintLayout pingLayout;
    public final SpeedView speedView;
    /**
     * combineNativeBottom is passed before combineNativeTop; both are FrameLayouts, so swapping
     * them compiles and places each ad in the other slot.
     */
    public final FrameLayout combineNativeBottom;
    public final FrameLayout combineNativeTop;
    /**
     * uploadingLayout comes last in the argument list, apart from downLoadLayout and pingLayout,
     * with which it shares the ConstraintLayout type.
     */
    public final ConstraintLayout uploadingLayout;

    public FragmentSpeedTestBinding(ConstraintLayout root, ImageView backBtn, TextView downLoadtext, TextView floatText,
            TextView pingText, ConstraintLayout downLoadLayout, ConstraintLayout pingLayout, SpeedView speedView,
            FrameLayout combineNativeBottom, FrameLayout combineNativeTop, ConstraintLayout uploadingLayout) {
        this.root = root;
        this.backBtn = backBtn;
        this.downLoadtext = downLoadtext;
        this.floatText = floatText;
        this.pingText = pingText;
        this.downLoadLayout = downLoadLayout;
        this.pingLayout = pingLayout;
        this.speedView = speedView;
        this.combineNativeBottom = combineNativeBottom;
        this.combineNativeTop = combineNativeTop;
        this.uploadingLayout = uploadingLayout;
    }

    /**
     * Returns the same root field; it sits alongside the public field and adds no other behaviour.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
