package app.models;

/**
 * The kinds of ad the app loads and shows; the one enum for every caller's AdType.
 */
public enum AdType {
    INTERSTITIAL,
    APP_OPEN,
    COLLAPSABLE_BANNER
}
