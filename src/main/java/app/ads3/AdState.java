package app.ads3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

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
    /**
     * The native ad's impressions and clicks, as (calling place, "_" + position), for the start-up
     * collectors (ImpressionCollectTask, ClickCollectTask) to store as the last ad shown.
     */
    public static final MutableSharedFlow nativeImpressions = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow nativeClicks = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);

    static {
        adCache = new LinkedHashMap();
    }
}
