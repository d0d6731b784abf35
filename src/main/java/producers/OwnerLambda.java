package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The view-model owner producers of a fragment's view-model delegate: kind 6 gives the fragment's
 * activity (the view model is shared by the activity's screens), kind 7 calls the wrapped producer
 * (the body of the delegate's lazy owner).
 */
public final class OwnerLambda implements Function0 {
    public final Object target;
    public final int kind;

    public OwnerLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return ((Fragment) this.target).requireActivity();
            default:
                return ((Function0) this.target).invoke();
        }
    }
}
