/*
 * Takes the AdRequestQueue's pending requests one at a time, each under the list's lock, and
 * starts an SDK load for each, in the coroutine the task is launched in. The loop ends as soon as
 * a poll finds the list empty, so the task's run ends with an empty queue.
 */
package requests;

import android.util.Log;

import app.models.AdType;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Takes the queued requests in order and starts each load: an app-open load for an app-open
 * callback, an interstitial load for an interstitial callback. The SDK answers through the
 * request's callback.
 */
public final class ProcessRequestsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdType type;
    public final AdRequestQueue queue;

    public ProcessRequestsTask(AdType type, AdRequestQueue queue, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.queue = queue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessRequestsTask(this.type, this.queue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task bound to the given continuation and runs its body with Unit, so each
        // launch gets its own instance.
        return ((ProcessRequestsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any request is taken off the queue.
        ResultKt.throwOnFailure(obj);
        while (true) {
            AdRequest request;
            // Polling under the same lock that callers use when offering means a request added
            // during the loop is either taken on a later pass or left for the next launch.
            synchronized (this.queue.pendingRequests) {
                request = this.queue.pendingRequests.poll();
            }
            if (request == null) {
                return Unit.INSTANCE;
            }
            // One plain SDK request, built anew for each queued entry.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            Log.d(this.queue.tag, "Request process:" + this.type + " " + request.adId);
            // A callback of any other type is skipped: the request has already been removed, so it
            // is dropped without a load.
            if (request.callback instanceof AppOpenAd.AppOpenAdLoadCallback) {
                AppOpenAd.load(request.context, request.adId, adRequest, (AppOpenAd.AppOpenAdLoadCallback) request.callback);
            } else if (request.callback instanceof InterstitialAdLoadCallback) {
                InterstitialAd.load(request.context, request.adId, adRequest, (InterstitialAdLoadCallback) request.callback);
            }
        }
    }
}
