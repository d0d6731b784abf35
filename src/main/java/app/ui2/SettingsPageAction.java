/*
 * Runs one of three actions for a FourgSettings fragment from a single no-argument callback. It
 * returns Unit for the two navigation modes and a FragmentFourgSettingsBinding for the default
 * one, so a caller must know which mode it built to use the result. Both navigation modes read the
 * fragment's navController, fail with UninitializedPropertyAccessException if it was never set,
 * and move only from the settings destination, so a repeat call once the screen has changed does
 * nothing. The default mode inflates a layout given by numeric id, checks 25 child views by id in
 * a fixed order, and wraps the root and 12 of them in the binding.
 */
package app.ui2;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import analytics.Analytics;
import databinding.FragmentFourgSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

// Mode 0 navigates back, mode 1 opens the how-to-use screen, any other mode inflates the view binding.
public final class SettingsPageAction implements Function0 {
    /**
     * 0 and 1 select the navigation actions; any other value builds the binding.
     */
    public final int mode;
    public final FourgSettings settings;

    public SettingsPageAction(FourgSettings fourgSettings, int mode) {
        this.mode = mode;
        this.settings = fourgSettings;
    }

    @Override
    public final Object invoke() {
        // Both navigation modes return this shared Unit, whether or not they navigated.
        Unit unit = Unit.INSTANCE;
        final FourgSettings fourgSettings = this.settings;
        switch (this.mode) {
            case 0:
                // The fragment's field can still be null here if the fragment has not assigned it
                // yet.
                NavController navController = fourgSettings.navController;
                if (navController == null) {
                    // The helper always throws UninitializedPropertyAccessException naming
                    // navController, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // getCurrentDestination gives null when no graph has been set, and the null test
                // then skips navigation.
                NavDestination destination = navController.getCurrentDestination();
                // Navigation runs only while the destination's id is R.id.fourgSettings. Anywhere
                // else the call does nothing and still returns unit.
                if (destination != null && destination.getId() == R.id.fourgSettings) {
                    // The boolean result of navigateUp is ignored, so an up-navigation that does
                    // not happen passes silently.
                    navController.navigateUp();
                }
                return unit;
            // The analytics event is logged before the destination check, so it is recorded even
            // when navigation is skipped.
            case 1:
                Analytics.logEvent("Fg_howtouse");
                // The bundle is built before the navController check and is simply dropped when
                // that check throws or the destination does not match.
                Bundle bundle = new Bundle();
                // The "ListCheck" key with the value "FromFG" is handed to R.id.howToUse as
                // its argument bundle.
                bundle.putString("ListCheck", "FromFG");
                NavController navController2 = fourgSettings.navController;
                if (navController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination destination2 = navController2.getCurrentDestination();
                // As in mode 0, this only navigates while the destination's id is
                // R.id.fourgSettings.
                if (destination2 != null && destination2.getId() == R.id.fourgSettings) {
                    // navigate throws IllegalArgumentException if howToUse cannot be reached from
                    // the current destination, and nothing here catches it.
                    navController2.navigate(R.id.howToUse, bundle);
                }
                return unit;
            // This branch never returns Unit: it either returns the binding or throws.
            default:
                // Inflating with a null parent and attachToRoot false yields a root that is not
                // added to any hierarchy, so the root's layout_ attributes get no LayoutParams
                // from a parent.
                View view = fourgSettings.getLayoutInflater().inflate(2131558509, null, false);
                // missingId is set to each id before its lookup, so when a lookup gives null, it
                // names that view in the exception. Views the binding does not keep, such as
                // btnShare or view54, must still be present or inflation fails.
                int missingId = R.id.ad_badge_icon_solo;
                // findChildViewById searches the root's descendants, not the root itself. Each
                // cast applies to the result before the null test, so a view with the right id but
                // another class throws ClassCastException rather than the missing-view exception.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_badge_icon_solo);
                if (imageView != null) {
                    missingId = R.id.block_ads_card;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.block_ads_card);
                    if (cardView != null) {
                        missingId = R.id.btnBack;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.btnBack);
                        if (cardView2 != null) {
                            missingId = R.id.btnExit;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnExit);
                            if (constraintLayout != null) {
                                missingId = R.id.btnPrivacy;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnPrivacy);
                                if (constraintLayout2 != null) {
                                    missingId = R.id.btnShare;
                                    // This is the first lookup whose result is only tested for
                                    // null and then dropped; 13 of the 25 lookups work this way,
                                    // and the other 12 results reach the binding.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnShare)) != null) {
                                        missingId = R.id.btnSmile;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnSmile)) != null) {
                                            missingId = R.id.button_earnings;
                                            if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.button_earnings)) != null) {
                                                missingId = R.id.chkexitmsg;
                                                // chkexitmsg and chkexittitle are kept and go into
                                                // the binding right after btnPrivacy, message before
                                                // title.
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.chkexitmsg);
                                                if (textView != null) {
                                                    missingId = R.id.chkexittitle;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.chkexittitle);
                                                    if (textView2 != null) {
                                                        missingId = R.id.constraintLayout6;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout6)) != null) {
                                                            missingId = R.id.currentVersionText;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.currentVersionText)) != null) {
                                                                missingId = R.id.currentVersionTitle;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.currentVersionTitle)) != null) {
                                                                    missingId = R.id.exit_application;
                                                                    // exit_application is kept as a CardView and reaches
                                                                    // the binding just before the two animation views.
                                                                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.exit_application);
                                                                    if (cardView3 != null) {
                                                                        missingId = R.id.how_to_use_btn;
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.how_to_use_btn)) != null) {
                                                                            missingId = R.id.priacy_btn;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.priacy_btn)) != null) {
                                                                                missingId = R.id.rate_us_btn;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rate_us_btn)) != null) {
                                                                                    missingId = R.id.settingInfoAnimationView;
                                                                                    // Both Lottie views are kept; a layout that declares
                                                                                    // either one with another view class fails at the
                                                                                    // cast.
                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.settingInfoAnimationView);
                                                                                    if (lottieAnimationView != null) {
                                                                                        missingId = R.id.settingSysAnimationView;
                                                                                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.settingSysAnimationView);
                                                                                        if (lottieAnimationView2 != null) {
                                                                                            missingId = R.id.settingsNativeInfo;
                                                                                            // settingsNativeInfo and then settingsNativeLarge
                                                                                            // become the last two binding arguments.
                                                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.settingsNativeInfo);
                                                                                            if (frameLayout != null) {
                                                                                                missingId = R.id.settingsNativeLarge;
                                                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.settingsNativeLarge);
                                                                                                if (frameLayout2 != null) {
                                                                                                    missingId = R.id.splash_btn;
                                                                                                    // From here to view54 every lookup is check-only, so
                                                                                                    // these views must exist but cannot be reached
                                                                                                    // through the binding.
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.splash_btn)) != null) {
                                                                                                        missingId = R.id.textView20;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.textView20)) != null) {
                                                                                                            missingId = R.id.versionTitle;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.versionTitle)) != null) {
                                                                                                                missingId = R.id.view54;
                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view54)) != null) {
                                                                                                                    // Reached only when all 25 lookups were non-null.
                                                                                                                    // The root is cast to ConstraintLayout only here, so
                                                                                                                    // a root of another class fails with
                                                                                                                    // ClassCastException after every child was found.
                                                                                                                    // Arguments follow lookup order, with the check-only
                                                                                                                    // views left out.
                                                                                                                    return new FragmentFourgSettingsBinding((ConstraintLayout) view, imageView, cardView, cardView2, constraintLayout, constraintLayout2, textView, textView2, cardView3, lottieAnimationView, lottieAnimationView2, frameLayout, frameLayout2);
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
                        }
                    }
                }
                // This is reached only when a lookup gave null, and missingId then holds the id of
                // the first missing view in lookup order.
                String resourceName = view.getResources().getResourceName(missingId);
                // The message is the fixed prefix followed by that name, and the exception type is
                // the same whichever view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
