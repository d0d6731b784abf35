/*
 * Holds the signal strength screen's views in fields, so the screen reaches them directly instead
 * of looking each one up by id.
 */
package screenbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.anastr.speedviewlib.SpeedView;

/**
 * View binding of the signal strength screen (layout 2131558513), built by
 * app.ui2.SignalStrencthViewProvider kind 1.
 */
public final class SignalStrengthBinding {
    public final ConstraintLayout root;
    public final TextView signalText;
    public final SpeedView speedView;
    public final FrameLayout bottomAd;
    public final ImageView backButton;
    public final FrameLayout topAd;

    /**
     * Each argument is stored as it is given, with no checks.
     */
    public SignalStrengthBinding(ConstraintLayout root, TextView signalText, SpeedView speedView, FrameLayout bottomAd, ImageView backButton, FrameLayout topAd) {
        this.root = root;
        this.signalText = signalText;
        this.speedView = speedView;
        this.bottomAd = bottomAd;
        this.backButton = backButton;
        this.topAd = topAd;
    }
}
