package reviewerrors;

import java.util.HashMap;

/**
 * Stand-in for Play Core review's error table: error code to name, and to the anchor of its entry
 * in the ReviewErrorCode reference page.
 */
public final class ReviewErrors {
    public static final HashMap names = new HashMap();
    public static final HashMap anchors = new HashMap();

    static {
        names.put(-1, "PLAY_STORE_NOT_FOUND");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
        names.put(-100, "INTERNAL_ERROR");
        anchors.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrors() {
    }
}
