package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * View binding of the app language screen (layout 2131558506): the app bar, the language list, the
 * Next button, the native ad slot and the shimmer over it.
 */
public final class AppLanguageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout appBar;
    public final RecyclerView rvLang;
    public final TextView btnNext;
    public final FrameLayout nativeLayout;
    public final ShimmerFrameLayout shimmerAd;

    private AppLanguageBinding(ConstraintLayout root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.constraintMain);
        this.rvLang = root.findViewById(R.id.recyclerView);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.nativeLayout = root.findViewById(R.id.adContainer);
        this.shimmerAd = root.findViewById(R.id.shimmerAd);
    }

    public static AppLanguageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_language, null, false);
        return new AppLanguageBinding((ConstraintLayout) view);
    }
}
