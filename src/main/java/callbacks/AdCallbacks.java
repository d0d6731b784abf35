package callbacks;

/**
 * The ad callbacks ApplicationClass sets up once (AdConfig.adCallbacks); kind 3 is the only kind
 * the code creates. Nothing in the tree reads it back.
 */
public final class AdCallbacks {
    public final int kind;

    public AdCallbacks(int kind) {
        this.kind = kind;
    }
}
