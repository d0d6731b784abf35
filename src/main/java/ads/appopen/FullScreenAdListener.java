/*
 * Receives the impression and dismissal events of a full-screen ad.
 */
package ads.appopen;

public interface FullScreenAdListener {
    void onAdDismissed();

    void onAdImpression();
}
