package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the important-information screen (layout 2131558511), built by
 * ImportantInformationAction kind 0 with the views in the order of its lookups.
 */
public final class FragmentImportantInformationBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final FrameLayout topAdContainer;
    public final FrameLayout bottomAdContainer;

    public FragmentImportantInformationBinding(ConstraintLayout root, ImageView backButton, FrameLayout topAdContainer, FrameLayout bottomAdContainer) {
        this.root = root;
        this.backButton = backButton;
        this.topAdContainer = topAdContainer;
        this.bottomAdContainer = bottomAdContainer;
    }
}
