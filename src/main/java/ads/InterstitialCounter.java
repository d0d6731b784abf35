/*
 * Counts interstitial-ad triggers and decides when to start an ad request, reading its thresholds
 * and flags from AdConfig.adConfig on every call. incrementCounter raises the counter and requests
 * once it reaches maxCounter minus requestBeforeCounter. reset zeroes the counter, restarts the
 * timer job and may request at once. The timer job runs in a main-dispatcher scope built in the
 * constructor and receives this instance. The requested flag is cleared by reset and read by
 * incrementCounter.
 */
package ads;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;


import android.util.Log;

import app.ads.AdConfig;
import app.ads.AdStore;

import app.models.AdData;

import app.adrequest.AdRequestCoroutine;

public final class InterstitialCounter {
    public final CoroutineScope scope;
    public int counter;
    public boolean requested;
    public long lastShownTime;

    public Job job;

    public InterstitialCounter() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob job = JobKt.Job((Job) null);
        // Coroutines launched in this scope run on the main thread as children of a fresh Job with
        // no parent.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        // Starts the timer job during construction, which does nothing unless time gating is
        // enabled.
        launchJob();
    }

    public static void requestAd() {
        // A new Default-dispatcher scope is created per call, so the request does not belong to
        // this instance's scope and is not cancelled with the timer job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestCoroutine(AdStore.stateHolder, null));
        Log.i("CapCom", "requestExecute: Executing ad request");
    }

    public final void incrementCounter() {
        AdData adData = AdConfig.adConfig;
        boolean counterReached = true;

        // With counting disabled the counter stays put and the request branch below can never
        // fire.
        if (adData.isCounterEnabled) {
            this.counter++;
        }

        Log.e("capcom", "incrementCounter: ----- " + this.counter);

        Log.d("CounterCheck", "counter->" + this.counter);
        Log.d("CounterCheck", "adData.maxCounter->" + AdConfig.adConfig.maxCounter);
        Log.d("CounterCheck", "adData.requestBeforeCounter->" + AdConfig.adConfig.requestBeforeCounter);
        Log.d("CounterCheck", "adData.isCounterEnabled->" + AdConfig.adConfig.isCounterEnabled);

        AdData adData1 = AdConfig.adConfig;
        // counterReached is only logged; the request decision below repeats the same test.
        if (counter < adData1.maxCounter - adData1.requestBeforeCounter || !adData1.isCounterEnabled) {
            counterReached = false;
        }

        Log.d("CounterCheck", String.valueOf(counterReached));

        AdData adData3 = AdConfig.adConfig;
        // Example: maxCounter 5 and requestBeforeCounter 2 give a threshold of 3, so the increment
        // that takes the counter from 2 to 3 requests, as does each later increment while the
        // counter stays at 3 or more.
        if (counter >= adData3.maxCounter - adData3.requestBeforeCounter && adData3.isCounterEnabled) {
            Log.d("CounterCheck", "requestingInterAds111->" + AdConfig.adConfig.isTimeEnabled);
            // When time gating is on, the counter alone is not enough; requested must also be
            // true.
            if (!AdConfig.adConfig.isTimeEnabled || requested) {
                Log.d("CounterCheck", "requestingInterAds->" + AdConfig.adConfig.isTimeEnabled);
                requestAd();
            }
        }
    }

    public final void reset(boolean forceRequest) {
        this.counter = 0;
        // The timer fields are only touched when time gating is on.
        if (AdConfig.adConfig.isTimeEnabled) {
            this.requested = false;
            this.lastShownTime = System.currentTimeMillis();
        }

        launchJob();

        AdData adData = AdConfig.adConfig;

        // With both counter and timer disabled, or when the caller forces it, the ad is requested
        // right after the reset.
        if ((!adData.isCounterEnabled && !adData.isTimeEnabled) || forceRequest) {
            requestAd();
        } else {
            // Otherwise a request is made now only if nothing should be requested ahead of the
            // counter and the timer is either off or has no lead time; e.g. counter on, timer off,
            // requestBeforeCounter 0 requests here.
            if (adData.requestBeforeCounter == 0 && (adData.requestBeforeTimer == 0 || !adData.isTimeEnabled)) {
                Log.d("InterCheck", "reset: Executed->>>>");
                requestAd();
            }
        }
    }

    public final void launchJob() {
        if (!AdConfig.adConfig.isTimeEnabled) {
            return;
        }

        // Cancelling the old job first means only the most recently launched timer job is kept in
        // the field.
        Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestBlock(this, null));
    }
}
