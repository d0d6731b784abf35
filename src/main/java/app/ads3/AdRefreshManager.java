package app.ads3;

import T7.g0_2;
import T7.m0_2;
import T7.y;

import app.ads.AdConfig;
import adconfig.AdSettings;

import android.util.Log;

import androidx.fragment.app.H_2;
import androidx.lifecycle.Y_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drives the periodic native ad refresh for one activity. The first interval is read from
 * AdSettings at construction.
 */
public final class AdRefreshManager {
    public m0_2 refreshJob;
    public boolean isPaused;
    public final H_2 activity;
    public final long refreshIntervalMs;
    public long remainingTimeMs;

    public AdRefreshManager(H_2 fragmentActivity) {
        this.activity = fragmentActivity;
        this.refreshIntervalMs = AdSettings.values.refreshIntervalMs;
        this.remainingTimeMs = this.refreshIntervalMs;
        new AtomicBoolean(false);
    }

    /**
     * Cancels the timer job but keeps remainingTimeMs, so the resume log reports where it would
     * continue.
     */
    public final void pauseRefresh() {
        this.isPaused = true;
        g0_2 job = this.refreshJob;
        if (job != null) {
            job.a(null);
        }
        Log.d("nativeAdTracking", "Refresh process paused. Remaining time: " + this.remainingTimeMs + " ms");
    }

    public final void resetTimer() {
        AdConfig adConfig = AdSettings.adConfig;
        // Reads the current setting, not the value stored at construction, so a changed setting
        // applies from the next reset.
        this.remainingTimeMs = AdSettings.values.refreshIntervalMs;
        Log.d("nativeAdTracking", "Remaining timer reset to: " + this.remainingTimeMs + " ms");
    }

    public final void resumeRefresh() {
        if (this.isPaused) {
            this.isPaused = false;
            Log.d("nativeAdTracking", "Refresh process resumed. Timer will continue from: " + this.remainingTimeMs + " ms");
            startRefreshTimer();
        }
    }

    public final void startRefreshTimer() {
        // Only an activity that is a j.f_2 gets a timer; for any other activity, every start does
        // nothing.
        if (!(this.activity instanceof j.f_2)) {
            return;
        }
        Log.e("nativeAdTracking", "Timer running. Time left Timer will continue from: " + this.refreshJob + " ms");
        g0_2 job = this.refreshJob;
        if (job != null) {
            job.a(null);
        }
        // The previous job is cancelled first so each manager runs at most one timer job.
        this.refreshJob = y.n(Y_2.g(this.activity), null, 0, new RefreshTimerCoroutine(this, null), 3);
    }
}
