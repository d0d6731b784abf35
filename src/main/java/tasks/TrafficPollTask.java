package tasks;

import android.net.TrafficStats;
import android.os.Handler;

import app.startup.SpeedResult;
import traffic.TrafficMonitor;

/**
 * One poll of the TrafficMonitor (the screen posts it with kind 3): reads the device's byte totals,
 * publishes the bytes sent and received since the last poll as Mbps, keeps the new totals and polls
 * again a second later while the monitor's handler is set.
 */
public final class TrafficPollTask implements Runnable {
    public static final long INTERVAL_MS = 1000;
    public final TrafficMonitor monitor;
    public final int kind;

    public TrafficPollTask(TrafficMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        long txBytes = TrafficStats.getTotalTxBytes();
        long rxBytes = TrafficStats.getTotalRxBytes();
        float seconds = INTERVAL_MS / 1000f;
        float upload = (txBytes - monitor.txBytes) * 8 / 1000000f / seconds;
        float download = (rxBytes - monitor.rxBytes) * 8 / 1000000f / seconds;
        monitor.txBytes = txBytes;
        monitor.rxBytes = rxBytes;
        monitor.speedUpdates.setValue(new SpeedResult(download, upload));
        Handler handler = monitor.handler;
        if (handler != null) {
            handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
