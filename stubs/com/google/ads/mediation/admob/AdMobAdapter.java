// Stand-in for Google Mobile Ads' AdMob adapter (not served by any registry): the class the app
// names as the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
