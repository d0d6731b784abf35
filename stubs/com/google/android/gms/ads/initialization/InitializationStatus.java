// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
