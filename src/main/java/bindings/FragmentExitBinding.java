/*
 * A plain holder: the constructor stores the six views exactly as given, with no lookups or null
 * checks. Callers must pass them in parameter order, since swapping the two ImageViews or the two
 * TextViews would still compile.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the exit screen (layout 2131558508), built by ExitFragment.onCreateView with
 * the views in the order of its lookups.
 */
public final class FragmentExitBinding {
    public final ConstraintLayout root;
    public final ImageView adProviderImage;
    public final TextView exitCoreText;
    public final TextView exitOkText;
    public final ImageView quoteImage;
    public final FrameLayout nativeAdPlaceholder;

    /**
     * Each argument goes unchanged into the field of the same position.
     */
    public FragmentExitBinding(ConstraintLayout root, ImageView adProviderImage, TextView exitCoreText, TextView exitOkText, ImageView quoteImage, FrameLayout nativeAdPlaceholder) {
        this.root = root;
        this.adProviderImage = adProviderImage;
        this.exitCoreText = exitCoreText;
        this.exitOkText = exitOkText;
        this.quoteImage = quoteImage;
        this.nativeAdPlaceholder = nativeAdPlaceholder;
    }
}
