package traffic;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import tasks.TrafficPollTask;

/**
 * The live throughput meter of the 4G settings screen, held by SplashViewModel. The screen starts
 * it in onResume (a main-thread handler, the device's byte totals, a TrafficPollTask posted) and
 * stops it in onPause (the pending poll removed, the handler nulled). Each poll turns the growth
 * of the totals into a SpeedResult on speedUpdates.
 */
public final class TrafficMonitor {
    public final MutableLiveData speedUpdates;
    public Handler handler;
    public TrafficPollTask pollTask;
    public long txBytes;
    public long rxBytes;

    public TrafficMonitor(MutableLiveData speedUpdates) {
        this.speedUpdates = speedUpdates;
    }
}
