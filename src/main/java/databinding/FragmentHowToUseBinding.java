/*
 * Holds the how-to-use screen's views in final fields, set once from same-named constructor
 * arguments, with no lookups or null checks.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * View binding of the how-to-use screen (layout 2131558510), built by HowToUseAction kind 1 with
 * the views in the order of its lookups.
 */
public final class FragmentHowToUseBinding {
    public final ConstraintLayout root;
    public final Button skipButton;
    public final SpringDotsIndicator dotsIndicator;
    public final ImageView backImage;
    public final ViewPager2 viewPager;
    /**
     * Typed TextView rather than Button, unlike skipButton, so casts or calls that expect a Button
     * apply only to skipButton.
     */
    public final TextView nextButton;
    /**
     * The bottom ad container is passed before the top one, unlike the 4G settings binding; both
     * are FrameLayouts, so a swapped call still compiles.
     */
    public final FrameLayout bottomAdContainer;
    public final FrameLayout topAdContainer;

    public FragmentHowToUseBinding(ConstraintLayout root, Button skipButton, SpringDotsIndicator dotsIndicator, ImageView backImage, ViewPager2 viewPager, TextView nextButton, FrameLayout bottomAdContainer, FrameLayout topAdContainer) {
        this.root = root;
        this.skipButton = skipButton;
        this.dotsIndicator = dotsIndicator;
        this.backImage = backImage;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
        this.bottomAdContainer = bottomAdContainer;
        this.topAdContainer = topAdContainer;
    }
}
