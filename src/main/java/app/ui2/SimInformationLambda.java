/*
 * Runs one of two actions for a SimInformation fragment, chosen by kind. Kind 0 inflates the
 * fragment's layout and returns a FragmentSimInformationBinding built from the views it finds.
 * Every other kind pops the fragment's navigation back stack and returns Unit. Inflation checks
 * nineteen views in a fixed order and stops at the first one that is absent.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import nortanor.four4glte.only.networkmode.app.fragments.SimInformation;

import kotlin.Unit;
import databinding.FragmentSimInformationBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

public final class SimInformationLambda implements Function0
{
    public final int kind;
    public final SimInformation fragment;

    public SimInformationLambda(SimInformation simInformation, int kind)
    {
        this.kind = kind;
        this.fragment = simInformation;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // Inflates the layout and binds its views; the first missing view is reported by id
                View inflatedView = fragment.getLayoutInflater().inflate(2131558514, null, false);

                // The layout is inflated with a null parent and attachToRoot false, so its root
                // comes back unattached for the caller to place. id is set before each lookup; for
                // example, if textView2 is absent, id holds 2131362062 when getResourceName runs.
                int id = 2131361828;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflatedView, 2131361828);
                if (imageView != null) {
                    id = 2131362061;
                    // textView1 and the next TextView become the third and fourth binding
                    // arguments, after the root and imageView.
                    TextView textView1 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362061);
                    if (textView1 != null) {
                        id = 2131362062;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362062);
                        if (textView2 != null) {
                            id = 2131362099;
                            // This ConstraintLayout is required only to be present; it is not
                            // passed to the binding, but its absence still throws.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflatedView, 2131362099) != null) {
                                id = 2131362162;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362162);
                                if (textView3 != null) {
                                    id = 2131362163;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362163);
                                    if (textView4 != null) {
                                        id = 2131362228;
                                        // The same presence-only rule applies to this TextView, so
                                        // it must stay in the layout even though the binding never
                                        // receives it.
                                        if ((TextView) ViewBindings.findChildViewById(inflatedView, 2131362228) != null) {
                                            id = 2131362573;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362573);
                                            if (textView5 != null) {
                                                id = 2131362574;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362574);
                                                // textView5 to textView8 become binding arguments
                                                // seven to ten, in lookup order.
                                                if (textView6 != null) {
                                                    id = 2131362579;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362579);
                                                    if (textView7 != null) {
                                                        id = 2131362580;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362580);
                                                        if (textView8 != null) {
                                                            id = 2131362772;
                                                            // The ScrollView here and the LinearLayout checked
                                                            // next are also required only to be present.
                                                            if ((ScrollView) ViewBindings.findChildViewById(inflatedView, 2131362772) != null) {
                                                                id = 2131362805;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflatedView, 2131362805) != null) {
                                                                    id = 2131362806;
                                                                    // textView9 and textView10 follow the two
                                                                    // presence-only containers and become the eleventh
                                                                    // and twelfth arguments.
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362806);
                                                                    if (textView9 != null) {
                                                                        id = 2131362807;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362807);
                                                                        if (textView10 != null) {
                                                                            id = 2131362809;
                                                                            // The last four lookups, two FrameLayouts and two
                                                                            // CardViews, supply the final four binding arguments
                                                                            // in the order they are found.
                                                                            FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(inflatedView, 2131362809);
                                                                            if (frameLayout1 != null) {
                                                                                id = 2131362811;
                                                                                CardView cardView1 = (CardView) ViewBindings.findChildViewById(inflatedView, 2131362811);
                                                                                if (cardView1 != null) {
                                                                                    id = 2131362812;
                                                                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflatedView, 2131362812);
                                                                                    if (cardView2 != null) {
                                                                                        id = 2131362813;
                                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflatedView, 2131362813);
                                                                                        if (frameLayout2 != null) {
                                                                                            // The sixteen arguments are the root followed by
                                                                                            // each kept view in lookup order. If the binding's
                                                                                            // constructor changes, this call must change with
                                                                                            // it, and swapping two TextViews would still compile
                                                                                            // but bind the wrong views.
                                                                                            return new FragmentSimInformationBinding((ConstraintLayout) inflatedView, imageView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, frameLayout1, cardView1, cardView2, frameLayout2);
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

                // This is reached only after a failed lookup; getResourceName gives the id's full
                // name in package:type/entry form for the message.
                String resourceName = inflatedView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // The default branch covers every kind except 0, including negative values.
            default:
                // navController must have been assigned on the fragment; if it was not, the next
                // call throws UninitializedPropertyAccessException and the throw null is never
                // reached.
                NavController navController = fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The result of popBackStack is not checked, so a successful pop and an empty back
                // stack look the same to the caller.
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
