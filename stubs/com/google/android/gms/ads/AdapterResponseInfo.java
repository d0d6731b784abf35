// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    public String getAdapterClassName() {
        return ResponseInfo.ADAPTER;
    }

    public String getAdSourceName() {
        return "AdMob Network";
    }
}
