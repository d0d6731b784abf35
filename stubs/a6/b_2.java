package a6;

/**
 * Stand-in for UXCam's session configuration (not served by any registry), built from a_2.
 */
public final class b_2 {
    public final String appKey;
    public final boolean b;
    public final boolean e;

    public b_2(a_2 builder) {
        this.appKey = builder.appKey;
        this.b = builder.b;
        this.e = builder.e;
    }
}
