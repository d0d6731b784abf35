package app.handler;

/**
 * The interstitial request helper's instance (its work is InterstitialManager's static methods);
 * the ad code reads it before calling them, and AdRequestCoroutine is given it.
 */
public final class AdRequestHandler {
}
