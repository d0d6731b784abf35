package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import nortanor.four4glte.only.networkmode.app.fragments.HowToUse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import I7.h_2;
import androidx.navigation.NavController;
import B8.b_2;
import databinding.FragmentHowToUseBinding;

/**
 * Mode 0 calls n() on the fragment's nav controller; any other mode inflates and binds the
 * how-to-use layout.
 */
public final class HowToUseAction implements Function0 {
    public final int mode;
    public final HowToUse fragment;

    public HowToUseAction(HowToUse fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                NavController navController = this.fragment.navController;
                // A null controller always ends in an exception, from h_2.i or from throw null, so
                // n() is never reached without it.
                if (navController == null) {
                    h_2.i("navController");
                    throw null;
                }
                navController.navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                // Inflated without a parent, so the caller must attach the root itself; it must be
                // a ConstraintLayout for the cast below.
                View view = inflater.inflate(2131558510, (ViewGroup) null, false);
                // The ID being looked up is kept so a missing view can be reported by name.
                int s = 2131362010;
                // Views are checked in a fixed order and the first missing one stops the chain
                // with s naming it. Some lookups only test presence and are not kept in the
                // binding.
                Button button = (Button) b_2.u(2131362010, view);
                if (button != null) {
                    s = 2131362099;
                    if ((ConstraintLayout) b_2.u(2131362099, view) != null) {
                        s = 2131362166;
                        SpringDotsIndicator indicator = (SpringDotsIndicator) b_2.u(2131362166, view);
                        if (indicator != null) {
                            s = 2131362228;
                            if ((TextView) b_2.u(2131362228, view) != null) {
                                s = 2131362270;
                                ImageView imageView = (ImageView) b_2.u(2131362270, view);
                                if (imageView != null) {
                                    s = 2131362298;
                                    if ((LinearLayout) b_2.u(2131362298, view) != null) {
                                        s = 2131362303;
                                        ViewPager2 pager = (ViewPager2) b_2.u(2131362303, view);
                                        if (pager != null) {
                                            s = 2131362328;
                                            TextView labelView = (TextView) b_2.u(2131362328, view);
                                            if (labelView != null) {
                                                s = 2131362627;
                                                FrameLayout frameLayout = (FrameLayout) b_2.u(2131362627, view);
                                                if (frameLayout != null) {
                                                    s = 2131362772;
                                                    if ((ScrollView) b_2.u(2131362772, view) != null) {
                                                        s = 2131362955;
                                                        FrameLayout secondFrameLayout = (FrameLayout) b_2.u(2131362955, view);
                                                        if (secondFrameLayout != null) {
                                                            return new FragmentHowToUseBinding((ConstraintLayout) view, button, indicator, imageView, pager, labelView, frameLayout, secondFrameLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; s holds that view's ID, e.g.
                // 2131362303 if the pager is missing.
                String resourceName = view.getResources().getResourceName(s);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
