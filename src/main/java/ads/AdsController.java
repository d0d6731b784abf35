package ads;

/** Ad-controller status: PremiumStatusLambda marks it changed when the user turns premium. */
public final class AdsController {
    public static final Status status = new Status();

    private AdsController() {
    }

    public static final class Status {
        public boolean changed;
    }
}
