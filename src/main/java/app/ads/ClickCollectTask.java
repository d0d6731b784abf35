package app.ads;

import app.ads3.AdState;

import kotlin.coroutines.Continuation;

/**
 * Started with the ads (AdLoadCoroutine): collects the native ad's clicks (AdState.nativeClicks)
 * into NativeAdEventLogger, which stores each as the last ad shown (Native_Ad_..._click).
 */
public final class ClickCollectTask extends ImpressionCollectTask {

    public ClickCollectTask(int arity, Continuation continuation) {
        super(AdState.nativeClicks, NativeAdEventLogger.clickLogger, continuation);
    }
}
