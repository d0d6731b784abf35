package ads;

import listeners.PremiumListener;

/** Holds the listener that PremiumStatusLambda tells of a premium change; none is registered in the tree. */
public final class PremiumState {
    public static PremiumListener listener;

    private PremiumState() {
    }
}
