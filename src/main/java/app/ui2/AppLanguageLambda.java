/*
 * Runs one of three actions for an AppLanguage fragment, chosen by kind. Kind 0 inflates the
 * fragment's layout and returns an AppLanguageBinding. Kind 1 pops the fragment's navigation back
 * stack. Any other kind sets the fragment's analyticsReady flag and logs that the timer finished.
 * Every kind except 0 returns Unit.
 */
package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage;

import kotlin.Unit;
import databinding.AppLanguageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

public final class AppLanguageLambda implements Function0
{
    public final int kind;
    public final AppLanguage fragment;

    public AppLanguageLambda(AppLanguage appLanguage, int kind)
    {
        this.kind = kind;
        this.fragment = appLanguage;
    }

    @Override
    public final Object invoke()
    {
        switch(kind) {
            case 0:
                // Inflates the layout and binds its views; the first missing view is reported by id
                View inflatedView = fragment.getLayoutInflater().inflate(2131558506, null, false);

                // id is set before each lookup, so the throw below names the view that failed; for
                // example, if the recycler view is absent, id holds 2131362741 when the throw
                // runs.
                int id = 2131361987;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflatedView, 2131361987);

                if (adContainer != null) {
                    id = 2131362099;
                    // The layout must contain this ConstraintLayout and the TextView looked up
                    // next even though neither is passed to the binding; if either is absent, the
                    // chain still ends in the exception.
                    ConstraintLayout constraintMain = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, 2131362099);

                    if (constraintMain != null) {
                        id = 2131362164;
                        LottieAnimationView languageAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflatedView, 2131362164);

                        if (languageAnimationView != null) {
                            id = 2131362228;
                            TextView navigationName = (TextView) ViewBindings.findChildViewById(inflatedView, 2131362228);

                            if (navigationName != null) {
                                id = 2131362323;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflatedView, 2131362323);

                                if (imageView3 != null) {
                                    id = 2131362741;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedView, 2131362741);

                                    if (recyclerView != null) {
                                        // The root is cast to ConstraintLayout. The arguments must
                                        // match the AppLanguageBinding constructor order.
                                        return new AppLanguageBinding((ConstraintLayout) inflatedView, adContainer, languageAnimationView, imageView3, recyclerView);
                                    }

                                }

                            }

                        }

                    }

                }

                // This point is reached only when one of the six lookups returned null.
                String resourceName = inflatedView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                NavController navController = this.fragment.navController;
                if (navController == null) {
                    // navController is read directly from the fragment field; if it was never
                    // assigned, this call throws and the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The boolean result of popBackStack is discarded, so the caller is not told when
                // the back stack is empty.
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // This flag is written straight to the fragment's field; the log line is the only
                // other effect.
                fragment.analyticsReady = true;
                Log.d("AdTrackingytdy", "Timer completed. Ready to send tracking data.");
                return Unit.INSTANCE;
        }
    }
}
