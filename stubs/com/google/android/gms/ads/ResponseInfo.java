// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

/** Every ad is served by the AdMob network itself, through one adapter response. */
public final class ResponseInfo {
    static final String ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";

    private final AdapterResponseInfo loaded = new AdapterResponseInfo();

    public String getMediationAdapterClassName() {
        return ADAPTER;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return Collections.singletonList(loaded);
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }
}
