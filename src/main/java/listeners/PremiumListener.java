package listeners;

/** Told when the user's premium state changes (PremiumStatusLambda notifies it through PremiumState.listener). */
public interface PremiumListener {
    void onPremiumChanged(boolean premium);
}
