/*
 * Runs one of two actions for a SpeedTest fragment, chosen by kind. Kind 0 pops the navigation
 * back stack held in the fragment's viewModelRef field and returns Unit. Every other kind inflates
 * the fragment's layout and returns a FragmentSpeedTestBinding. Inflation looks up twenty-one
 * views in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.anastr.speedviewlib.SpeedView;

import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;

import kotlin.Unit;
import databinding.FragmentSpeedTestBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

public final class SpeedTestLambda implements Function0
{
    public final int kind;
    public final SpeedTest fragment;

    public SpeedTestLambda(SpeedTest speedTest, int kind)
    {
        this.kind = kind;
        this.fragment = speedTest;
    }

    @Override
    public final Object invoke() {
        // Here kind 0 is the navigation action and the default is inflation, so any kind other
        // than 0 inflates.
        switch(kind) {
            case 0:
                // viewModelRef is read as a NavController; if it is unset, the next call throws
                // UninitializedPropertyAccessException and the throw null is not reached.
                NavController navController = this.fragment.viewModelRef;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The result of popBackStack is ignored, so popping an empty back stack passes
                // without notice.
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // Inflates the layout and binds its views; the first missing view is reported by id
                View inflatedView = fragment.getLayoutInflater().inflate(2131558515, null, false);

                // The layout is inflated with a null parent and attachToRoot false, so the root
                // comes back unattached and its own layout params are not applied. id is set
                // before each lookup so that the final throw names the view that failed.
                int id = 2131361829;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflatedView, 2131361829);
                if (imageView != null) {
                    id = 2131362099;
                    // Many lookups here only test for presence. This ConstraintLayout, and each
                    // ImageView, TextView and Guideline whose result is not stored, must exist in
                    // the layout, yet none of them reach the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflatedView, 2131362099) != null) {
                        id = 2131362122;
                        // textView1 to textView3 come from consecutive lookups and are the third
                        // to fifth binding arguments.
                        TextView textView1 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362122);
                        if (textView1 != null) {
                            id = 2131362123;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362123);
                            if (textView2 != null) {
                                id = 2131362125;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362125);
                                if (textView3 != null) {
                                    id = 2131362168;
                                    if ((ImageView) ViewBindings.findChildViewById(inflatedView, 2131362168) != null) {
                                        id = 2131362170;
                                        // The ids are not checked in numeric order: 2131362170 is
                                        // checked before 2131362169, so if both are absent the
                                        // message names 2131362170.
                                        ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, 2131362170);
                                        if (constraintLayout1 != null) {
                                            id = 2131362169;
                                            if ((TextView) ViewBindings.findChildViewById(inflatedView, 2131362169) != null) {
                                                id = 2131362228;
                                                if ((TextView) ViewBindings.findChildViewById(inflatedView, 2131362228) != null) {
                                                    id = 2131362250;
                                                    // The three Guidelines are looked up one after
                                                    // another and are required only to be present.
                                                    if ((Guideline) ViewBindings.findChildViewById(inflatedView, 2131362250) != null) {
                                                        id = 2131362251;
                                                        if ((Guideline) ViewBindings.findChildViewById(inflatedView, 2131362251) != null) {
                                                            id = 2131362253;
                                                            if ((Guideline) ViewBindings.findChildViewById(inflatedView, 2131362253) != null) {
                                                                id = 2131362283;
                                                                if ((ImageView) ViewBindings.findChildViewById(inflatedView, 2131362283) != null) {
                                                                    id = 2131362711;
                                                                    if ((ImageView) ViewBindings.findChildViewById(inflatedView, 2131362711) != null) {
                                                                        id = 2131362713;
                                                                        // Likewise, 2131362713 is checked before 2131362712,
                                                                        // and both must be present; only the
                                                                        // ConstraintLayout at 2131362713 is kept.
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, 2131362713);
                                                                        if (constraintLayout2 != null) {
                                                                            id = 2131362712;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflatedView, 2131362712) != null) {
                                                                                id = 2131362714;
                                                                                // speedView is the only SpeedView looked up, and it
                                                                                // becomes the eighth binding argument.
                                                                                SpeedView speedView = (SpeedView) ViewBindings.findChildViewById(inflatedView, 2131362714);
                                                                                if (speedView != null) {
                                                                                    id = 2131362830;
                                                                                    // frameLayout1 and frameLayout2 become the ninth and
                                                                                    // tenth arguments.
                                                                                    FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(inflatedView, 2131362830);
                                                                                    if (frameLayout1 != null) {
                                                                                        id = 2131362832;
                                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflatedView, 2131362832);
                                                                                        if (frameLayout2 != null) {
                                                                                            id = 2131362902;
                                                                                            if ((TextView) ViewBindings.findChildViewById(inflatedView, 2131362902) != null) {
                                                                                                id = 2131362953;
                                                                                                // This is the last lookup. Each lookup sits inside
                                                                                                // the success branch of the one before, so reaching
                                                                                                // it means every earlier view was found.
                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, 2131362953);
                                                                                                if (constraintLayout3 != null) {
                                                                                                    // The eleven arguments are the root followed by each
                                                                                                    // kept view in lookup order. Three of them are
                                                                                                    // TextViews, so reordering them would still compile
                                                                                                    // but bind the wrong views.
                                                                                                    return new FragmentSpeedTestBinding((ConstraintLayout) inflatedView, imageView, textView1, textView2, textView3, constraintLayout1, constraintLayout2, speedView, frameLayout1, frameLayout2, constraintLayout3);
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

                // This runs only after a failed lookup; getResourceName turns the stored id into
                // its package:type/entry name for the message.
                String resourceName = inflatedView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
