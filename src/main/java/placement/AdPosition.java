package placement;

/**
 * Where a banner or native ad sits in a screen; the one enum for every caller's AdPosition and
 * AdPlacement.
 */
public enum AdPosition {
    TOP,
    BOTTOM
}
