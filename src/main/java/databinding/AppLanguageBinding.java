package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * View binding of the app language screen (layout 2131558506, built by AppLanguageLambda kind 0):
 * the app bar, the language list, the Next button, the native ad slot and the shimmer over it.
 */
public final class AppLanguageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout appBar;
    public final RecyclerView rvLang;
    public final TextView btnNext;
    public final FrameLayout nativeLayout;
    public final ShimmerFrameLayout shimmerAd;

    public AppLanguageBinding(ConstraintLayout root, FrameLayout adContainer, LottieAnimationView languageAnimationView, ImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.appBar = root.findViewById(R.id.constraintMain);
        this.rvLang = recyclerView;
        this.btnNext = root.findViewById(R.id.btnNext);
        this.nativeLayout = adContainer;
        this.shimmerAd = root.findViewById(R.id.shimmerAd);
    }
}
