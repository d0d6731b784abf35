package binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of the onboarding screen (layout f4g_lt_fragment_on_boarding), built by
 * OnBoardingFragment.onCreateView: the pager, its worm dots, the Next animation (lottieView), the
 * Skip text (titleView) and the ad slot.
 */
public final class OnBoardingBinding {
    public final ConstraintLayout root;
    public final WormDotsIndicator indicator;
    public final FrameLayout adContainer;
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    public OnBoardingBinding(ConstraintLayout root, WormDotsIndicator indicator, FrameLayout adContainer, LottieAnimationView lottieView, TextView titleView, ViewPager2 viewPager) {
        this.root = root;
        this.indicator = indicator;
        this.adContainer = adContainer;
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
