/*
 * Function0 that performs one of three actions for a speed test result fragment, chosen by kind.
 * Kind 0 inflates the result layout and builds a SpeedTestResultBinding by looking up each
 * expected child view in a fixed order. It returns the binding, or throws a NullPointerException
 * naming the first view that is absent. Kind 1 triggers the activity's back press, and any other
 * kind navigates away from one specific destination only. Kind 0 returns the binding; the other
 * kinds return Unit.
 */
package app.ui2;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import databinding.SpeedTestResultBinding;
import androidx.navigation.fragment.NavHostFragment;
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTestResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavDestination;

public final class SpeedTestResultAction implements Function0 {
    /**
     * 0 builds the binding, 1 goes back, and every other value takes the navigation path.
     */
    public final int kind;
    public final SpeedTestResult result;

    public SpeedTestResultAction(SpeedTestResult speedTestResult, int kind) {
        this.kind = kind;
        this.result = speedTestResult;
    }

    @Override
    public final Object invoke() {
        SpeedTestResult speedTestResult = this.result;
        switch (this.kind) {
            case 0:
                // Inflates the result layout and binds its views; the first missing view is reported.
                LayoutInflater layoutInflater = speedTestResult.getLayoutInflater();
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view, unattached, so no parent layout params are applied to it.
                View root = layoutInflater.inflate(2131558516, null, false);
                // missingId always holds the id that is about to be looked up. When a lookup comes
                // back null, control falls out of the nesting with missingId still naming that
                // view. Each assignment must stay directly before its lookup, or the error message
                // will name the wrong view.
                int missingId = 2131362022;
                // First lookup. Its TextView is kept as the binding's second argument, right after
                // the root. Each of these casts throws ClassCastException if the id names a view
                // of another type.
                TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131362022);
                if (textView != null) {
                    missingId = 2131362059;
                    // Checked for presence only. The CardView is dropped after the test, but if it
                    // is absent the whole binding still fails.
                    if (((CardView) ViewBindings.findChildViewById(root, 2131362059)) != null) {
                        missingId = 2131362099;
                        // Presence-only ConstraintLayout check; nothing from it reaches the
                        // binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362099)) != null) {
                            missingId = 2131362101;
                            // A second presence-only CardView check, under its own id.
                            if (((CardView) ViewBindings.findChildViewById(root, 2131362101)) != null) {
                                missingId = 2131362103;
                                // Presence-only ConstraintLayout check, the first of three in a
                                // row.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362103)) != null) {
                                    missingId = 2131362104;
                                    // Second of the three consecutive presence-only
                                    // ConstraintLayout checks.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362104)) != null) {
                                        missingId = 2131362105;
                                        // Third presence-only ConstraintLayout check; after it,
                                        // the kept TextViews resume.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362105)) != null) {
                                            missingId = 2131362122;
                                            // Kept as the second TextView, the binding's third
                                            // argument.
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131362122);
                                            if (textView2 != null) {
                                                missingId = 2131362123;
                                                // Kept as the third TextView, the binding's fourth
                                                // argument.
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131362123);
                                                if (textView3 != null) {
                                                    missingId = 2131362125;
                                                    // Kept as the fourth TextView, the binding's fifth
                                                    // argument.
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(root, 2131362125);
                                                    if (textView4 != null) {
                                                        missingId = 2131362168;
                                                        // Presence-only ImageView check; the view is not
                                                        // passed to the binding.
                                                        if (((ImageView) ViewBindings.findChildViewById(root, 2131362168)) != null) {
                                                            missingId = 2131362169;
                                                            // Presence-only TextView check; unlike its
                                                            // neighbours, this TextView is not passed on.
                                                            if (((TextView) ViewBindings.findChildViewById(root, 2131362169)) != null) {
                                                                missingId = 2131362210;
                                                                // Kept as the fifth TextView, the binding's sixth
                                                                // argument.
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(root, 2131362210);
                                                                if (textView5 != null) {
                                                                    missingId = 2131362228;
                                                                    // Presence-only TextView check.
                                                                    if (((TextView) ViewBindings.findChildViewById(root, 2131362228)) != null) {
                                                                        missingId = 2131362254;
                                                                        // Presence-only Guideline check, the first of three
                                                                        // in a row; no Guideline reaches the binding.
                                                                        if (((Guideline) ViewBindings.findChildViewById(root, 2131362254)) != null) {
                                                                            missingId = 2131362255;
                                                                            // Second presence-only Guideline check.
                                                                            if (((Guideline) ViewBindings.findChildViewById(root, 2131362255)) != null) {
                                                                                missingId = 2131362256;
                                                                                // Third presence-only Guideline check.
                                                                                if (((Guideline) ViewBindings.findChildViewById(root, 2131362256)) != null) {
                                                                                    missingId = 2131362282;
                                                                                    // Presence-only ImageView check, the first of two in
                                                                                    // a row.
                                                                                    if (((ImageView) ViewBindings.findChildViewById(root, 2131362282)) != null) {
                                                                                        missingId = 2131362283;
                                                                                        // Second presence-only ImageView check.
                                                                                        if (((ImageView) ViewBindings.findChildViewById(root, 2131362283)) != null) {
                                                                                            missingId = 2131362308;
                                                                                            // Kept as the sixth TextView, the binding's seventh
                                                                                            // argument.
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(root, 2131362308);
                                                                                            if (textView6 != null) {
                                                                                                missingId = 2131362341;
                                                                                                // Presence-only LinearLayout check, the first of two
                                                                                                // in a row.
                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(root, 2131362341)) != null) {
                                                                                                    missingId = 2131362342;
                                                                                                    // Second presence-only LinearLayout check.
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, 2131362342)) != null) {
                                                                                                        missingId = 2131362355;
                                                                                                        // Kept as the seventh TextView, the binding's eighth
                                                                                                        // argument, placed just before the FrameLayout.
                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(root, 2131362355);
                                                                                                        if (textView7 != null) {
                                                                                                            missingId = 2131362711;
                                                                                                            // Presence-only ImageView check.
                                                                                                            if (((ImageView) ViewBindings.findChildViewById(root, 2131362711)) != null) {
                                                                                                                missingId = 2131362712;
                                                                                                                // Presence-only TextView check.
                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, 2131362712)) != null) {
                                                                                                                    missingId = 2131362747;
                                                                                                                    // The only FrameLayout kept; it becomes the
                                                                                                                    // binding's ninth argument.
                                                                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131362747);
                                                                                                                    if (frameLayout != null) {
                                                                                                                        missingId = 2131362748;
                                                                                                                        // Kept ConstraintLayout and the binding's tenth
                                                                                                                        // argument. The other ConstraintLayouts above were
                                                                                                                        // only tested.
                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362748);
                                                                                                                        if (constraintLayout != null) {
                                                                                                                            missingId = 2131362835;
                                                                                                                            // Kept ImageView and the binding's eleventh
                                                                                                                            // argument. It is the only ImageView passed on.
                                                                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362835);
                                                                                                                            if (imageView != null) {
                                                                                                                                missingId = 2131362890;
                                                                                                                                // Start of four presence-only TextView checks with
                                                                                                                                // consecutive ids.
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, 2131362890)) != null) {
                                                                                                                                    missingId = 2131362891;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, 2131362891)) != null) {
                                                                                                                                        missingId = 2131362892;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, 2131362892)) != null) {
                                                                                                                                            missingId = 2131362893;
                                                                                                                                            // Last of those four checks; none of the four views
                                                                                                                                            // is kept.
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, 2131362893)) != null) {
                                                                                                                                                missingId = 2131362897;
                                                                                                                                                // Kept as the eighth TextView, the binding's twelfth
                                                                                                                                                // and final argument.
                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(root, 2131362897);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    missingId = 2131362900;
                                                                                                                                                    // Start of the last four presence-only TextView
                                                                                                                                                    // checks. The binding is built only after all of
                                                                                                                                                    // them pass.
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, 2131362900)) != null) {
                                                                                                                                                        missingId = 2131362901;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, 2131362901)) != null) {
                                                                                                                                                            missingId = 2131362902;
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, 2131362902)) != null) {
                                                                                                                                                                missingId = 2131362903;
                                                                                                                                                                // Final lookup. If it returns null, missingId still
                                                                                                                                                                // names this view, and the exception reports this
                                                                                                                                                                // id.
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, 2131362903)) != null) {
                                                                                                                                                                    // Casting root to LinearLayout means the layout's
                                                                                                                                                                    // root element must be a LinearLayout, or this
                                                                                                                                                                    // throws ClassCastException. The twelve arguments
                                                                                                                                                                    // are the root followed by the eleven kept views, in
                                                                                                                                                                    // lookup order.
                                                                                                                                                                    return new SpeedTestResultBinding((LinearLayout) root, textView, textView2, textView3, textView4, textView5, textView6, textView7, frameLayout, constraintLayout, imageView, textView8);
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
                // This line is reached only after a lookup returned null. missingId then holds that
                // view's id, and getResourceName turns it into a readable resource name for the
                // message.
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                // The failure is thrown, not returned, so for kind 0 a caller gets either a
                // complete binding or an exception, never null.
                throw new NullPointerException(message);
            case 1:
                // Delegates to the activity's back handling. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                speedTestResult.requireActivity().onBackPressed();
                break;
            default:
                // Navigation runs only while the current destination's id equals 2131362833. If
                // there is no current destination, or it is any other one, this kind does nothing.
                NavDestination currentDestination = NavHostFragment.findNavController(speedTestResult).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == 2131362833) {
                    // Passes null arguments, so the target receives no Bundle.
                    NavHostFragment.findNavController(speedTestResult).navigate(2131362831, null);
                }
                break;
        }
        // Reached only by kind 1 and the default kind. Kind 0 has already returned its binding or
        // thrown above.
        return Unit.INSTANCE;
    }
}
