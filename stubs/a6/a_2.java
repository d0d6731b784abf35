package a6;

/**
 * Stand-in for UXCam's session configuration builder (not served by any registry), under the
 * name the app calls it by: the app key and the two flags the splash screen switches on.
 */
public final class a_2 {
    public final String appKey;
    public boolean b;
    public boolean e;

    public a_2(String appKey) {
        this.appKey = appKey;
    }
}
