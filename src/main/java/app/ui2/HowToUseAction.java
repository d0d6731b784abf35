package app.ui2;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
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
import androidx.navigation.NavController;
import databinding.FragmentHowToUseBinding;

/**
 * Mode 0 calls navigateUp() on the fragment's nav controller; any other mode inflates and binds
 * the how-to-use layout.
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
                // A null controller always ends in an exception, from
                // throwUninitializedPropertyAccessException or from throw null, so navigateUp() is
                // never reached without it.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                // Inflated without a parent, so the caller must attach the root itself; it must be
                // a ConstraintLayout for the cast below.
                View view = inflater.inflate(2131558510, null, false);
                // The ID being looked up is kept so a missing view can be reported by name.
                int missingId = 2131362010;
                // Views are checked in a fixed order and the first missing one stops the chain
                // with missingId naming it. Some lookups only test presence and are not kept in
                // the binding.
                Button button = (Button) ViewBindings.findChildViewById(view, 2131362010);
                if (button != null) {
                    missingId = 2131362099;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362099) != null) {
                        missingId = 2131362166;
                        SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(view, 2131362166);
                        if (indicator != null) {
                            missingId = 2131362228;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362228) != null) {
                                missingId = 2131362270;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362270);
                                if (imageView != null) {
                                    missingId = 2131362298;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362298) != null) {
                                        missingId = 2131362303;
                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362303);
                                        if (pager != null) {
                                            missingId = 2131362328;
                                            TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131362328);
                                            if (labelView != null) {
                                                missingId = 2131362627;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362627);
                                                if (frameLayout != null) {
                                                    missingId = 2131362772;
                                                    if ((ScrollView) ViewBindings.findChildViewById(view, 2131362772) != null) {
                                                        missingId = 2131362955;
                                                        FrameLayout secondFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362955);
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
                // Reached only when a lookup returned null; missingId holds that view's ID, e.g.
                // 2131362303 if the pager is missing.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
