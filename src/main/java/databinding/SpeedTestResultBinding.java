/*
 * Holds the speed-test result screen's views in final fields, set once from same-named constructor
 * arguments, with no lookups or null checks; unlike the other bindings here, its root is a
 * LinearLayout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the speed-test result layout (2131558516), built by SpeedTestResultAction kind 0.
 */
public final class SpeedTestResultBinding {
    public final LinearLayout root;
    /**
     * Seven TextView arguments run in a row, so a misordered call still compiles; serverCityText
     * is the only text view placed after the action and back views.
     */
    public final TextView ipAddressText;
    public final TextView downloadText;
    public final TextView uploadText;
    public final TextView pingText;
    public final TextView mainSpeedText;
    public final TextView providerText;
    public final TextView scoreText;
    public final FrameLayout bottomAd;
    public final ConstraintLayout actionButton;
    public final ImageView backButton;
    public final TextView serverCityText;

    public SpeedTestResultBinding(LinearLayout root, TextView ipAddressText, TextView downloadText, TextView uploadText,
            TextView pingText, TextView mainSpeedText, TextView providerText, TextView scoreText, FrameLayout bottomAd,
            ConstraintLayout actionButton, ImageView backButton, TextView serverCityText) {
        this.root = root;
        this.ipAddressText = ipAddressText;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
        this.pingText = pingText;
        this.mainSpeedText = mainSpeedText;
        this.providerText = providerText;
        this.scoreText = scoreText;
        this.bottomAd = bottomAd;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.serverCityText = serverCityText;
    }

    /**
     * Returns the root field typed LinearLayout; a cast to ConstraintLayout, the type the other
     * screens' roots have, would fail at run time.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
