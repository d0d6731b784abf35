/*
 * Holds the 4G settings screen's views in final fields, each set once from the constructor
 * argument of the same name, with no lookups or null checks. Several views share a type: three
 * CardViews, three ConstraintLayouts, two TextViews, two Lottie views and two FrameLayouts.
 * Arguments passed in the wrong order within a type therefore still compile and land in the wrong
 * field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the 4G settings screen (layout 2131558509), built by SettingsPageAction kind 2
 * with the views in the order of its lookups.
 */
public final class FragmentFourgSettingsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final CardView topCard;
    public final CardView bottomCard;
    public final ConstraintLayout radioInfoButton;
    public final ConstraintLayout settingsButton;
    /**
     * Upload comes before download in the argument list; a caller that passes them download first
     * puts each speed on the other label.
     */
    public final TextView uploadSpeedText;
    public final TextView downloadSpeedText;
    public final CardView feedbackCard;
    public final LottieAnimationView animationView;
    public final LottieAnimationView modernAnimationView;
    /**
     * The top ad container comes before the bottom one here, the reverse of the how-to-use
     * binding's order.
     */
    public final FrameLayout topAdContainer;
    public final FrameLayout bottomAdContainer;

    public FragmentFourgSettingsBinding(ConstraintLayout root, ImageView backButton, CardView topCard, CardView bottomCard, ConstraintLayout radioInfoButton, ConstraintLayout settingsButton, TextView uploadSpeedText, TextView downloadSpeedText, CardView feedbackCard, LottieAnimationView animationView, LottieAnimationView modernAnimationView, FrameLayout topAdContainer, FrameLayout bottomAdContainer) {
        this.root = root;
        this.backButton = backButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.radioInfoButton = radioInfoButton;
        this.settingsButton = settingsButton;
        this.uploadSpeedText = uploadSpeedText;
        this.downloadSpeedText = downloadSpeedText;
        this.feedbackCard = feedbackCard;
        this.animationView = animationView;
        this.modernAnimationView = modernAnimationView;
        this.topAdContainer = topAdContainer;
        this.bottomAdContainer = bottomAdContainer;
    }
}
