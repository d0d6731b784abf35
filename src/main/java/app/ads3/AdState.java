package app.ads3;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdState {
    public static boolean adsInitialized;
    /**
     * Starts true so the first load request is allowed; NativeAdLoader clears it on each request
     * it sends.
     */
    public static final AtomicBoolean canLoadAd = new AtomicBoolean(true);
    public static final AtomicBoolean isAdRequestedFlag = new AtomicBoolean(false);
    public static final LinkedHashMap adCache;

    static {
        new AtomicBoolean(false);
        adCache = new LinkedHashMap();
    }
}
