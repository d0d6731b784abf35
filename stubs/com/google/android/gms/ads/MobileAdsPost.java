// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

/** The stand-in's own helper: runs its callbacks on the main thread, as the SDK does. */
public final class MobileAdsPost {
    private MobileAdsPost() {
    }

    public static void post(Runnable r) {
        MobileAds.post(r);
    }
}
