/*
 * Lazily supplies either the binding for the ImportantInformation screen or a back navigation, as
 * a Function0 whose mode is fixed at construction. The bind branch inflates the layout without a
 * parent and checks five child views in order. It then wraps the root, cast to ConstraintLayout,
 * together with three of those views, so the layout's root must be a ConstraintLayout or the cast
 * fails. Each call of the bind branch inflates a new view tree.
 */
package app.ui2;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nortanor.four4glte.only.networkmode.app.fragments.ImportantInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import databinding.FragmentImportantInformationBinding;

public final class ImportantInformationAction implements Function0 {
    public final int mode;
    public final ImportantInformation fragment;

    public ImportantInformationAction(ImportantInformation fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 inflates and binds the layout; any other mode calls navigateUp() on the nav
        // controller.
        switch (mode) {
            case 0: {
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                // Passing a null parent with attachToRoot false leaves the new tree detached, so
                // the caller decides where it goes.
                View view = inflater.inflate(2131558511, null, false);
                // The ID being looked up is kept so a missing view can be reported by name.
                int missingId = 2131362099;
                // The ConstraintLayout and TextView found here only have to exist; the binding
                // does not keep them.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362099) != null) {
                    missingId = 2131362228;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362228) != null) {
                        missingId = 2131362294;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362294);
                        if (imageView != null) {
                            missingId = 2131362292;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362292);
                            if (frameLayout != null) {
                                missingId = 2131362627;
                                FrameLayout secondFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362627);
                                if (secondFrameLayout != null) {
                                    // The two FrameLayouts are passed in lookup order, so swapping
                                    // their IDs swaps which constructor argument each fills.
                                    return new FragmentImportantInformationBinding((ConstraintLayout) view, imageView, frameLayout, secondFrameLayout);
                                }
                            }
                        }
                    }
                }
                // missingId names the first missing view, e.g. 2131362292 when the first frame
                // layout is absent.
                String resourceName = view.getResources().getResourceName(missingId);
                // An exception is thrown instead of returning null, so callers get either a
                // complete binding or an exception.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                NavController navController = this.fragment.navController;
                // A null controller always ends in an exception before navigateUp() is called.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigateUp();
                // Returning Unit gives this branch an Object result, as Function0 requires.
                return Unit.INSTANCE;
            }
        }
    }
}
