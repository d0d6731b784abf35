// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Builder builder) {
        this.networkExtras = builder.extras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle bundle) {
            extras.put(adapterClass, bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
