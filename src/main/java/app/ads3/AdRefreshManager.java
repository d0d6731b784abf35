/*
 * Runs the native ad refresh countdown for one fragment activity. startRefreshTimer cancels any
 * running job and launches RefreshTimerCoroutine, passing it this manager, in the activity's
 * lifecycle scope, so the job ends with that lifecycle. pauseRefresh cancels the job and sets
 * isPaused. resumeRefresh starts the timer again only if it was paused. resetTimer sets
 * remainingTimeMs back to the configured interval.
 */
package app.ads3;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.ads.AdConfig;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;


public final class AdRefreshManager {
    public Job refreshJob;
    public boolean isPaused;
    public final FragmentActivity activity;
    public final long refreshIntervalMs;
    public long remainingTimeMs;

    public AdRefreshManager(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        // Read once here. resetTimer reads AdConfig again, so a later config change reaches
        // remainingTimeMs but not this field.
        this.refreshIntervalMs = AdConfig.adConfig.refreshIntervalMs;
        this.remainingTimeMs = this.refreshIntervalMs;
    }

    public final void pauseRefresh() {
        this.isPaused = true;
        Job job = this.refreshJob;
        if (job != null) {
            // remainingTimeMs is left unchanged, so a resume logs the value that was current at
            // the pause.
            job.cancel(null);
        }
        Log.d("nativeAdTracking", "Refresh process paused. Remaining time: " + this.remainingTimeMs + " ms");
    }

    public final void resetTimer() {
        this.remainingTimeMs = AdConfig.adConfig.refreshIntervalMs;
        Log.d("nativeAdTracking", "Remaining timer reset to: " + this.remainingTimeMs + " ms");
    }

    public final void resumeRefresh() {
        // Calling this without an earlier pause does nothing, so repeated resumes never start a
        // second timer.
        if (this.isPaused) {
            this.isPaused = false;
            Log.d("nativeAdTracking", "Refresh process resumed. Timer will continue from: " + this.remainingTimeMs + " ms");
            startRefreshTimer();
        }
    }

    public final void startRefreshTimer() {
        // Only an activity that is an AppCompatActivity gets a timer; for any other activity, every start does
        // nothing.
        if (!(this.activity instanceof androidx.appcompat.app.AppCompatActivity)) {
            return;
        }
        // The log prints the job object, not a time.
        Log.e("nativeAdTracking", "Timer running. Time left Timer will continue from: " + this.refreshJob + " ms");
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // The previous job is cancelled first, so only one timer runs per manager.
        this.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTimerCoroutine(this, null));
    }
}
