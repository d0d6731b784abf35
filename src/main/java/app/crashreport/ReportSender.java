/*
 * Sends crash reports through DataTransport and keeps a rate level that rises while the executor's
 * queue is full. The executor has one worker and a bounded queue whose size comes from
 * settings.maxCapacity. currentRate raises the level by one step for each elapsed interval while
 * that queue is full, and lowers it while the queue is not. sendReport passes each report's
 * payload at highest priority, along with a ReportCallback that is told whether the sender was
 * created less than two seconds earlier.
 */
package app.crashreport;

import transport.EventRequest;
import transport.Priority;

import transportruntime.DataTransport;

import reporting.ReportListener;

import reports.CrashReport;

import android.os.SystemClock;
import android.util.Log;

import app.media.ReportCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

import settings.ReportSettings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
  public final DataTransport transport;
  public final double maxCapacity;
  public final double backoffRate;
  public final long intervalMillis;
  public final int queueCapacity;
  public final ArrayBlockingQueue<Runnable> queue;
  public final ThreadPoolExecutor executor;
  public final ReportListener reportListener;
  public final long startTime = SystemClock.elapsedRealtime();
  /**
   * Stays within 0 to 100; lastUpdateTime is 0 until currentRate first runs.
   */
  public int rateLevel;
  public long lastUpdateTime;

  public ReportSender(final DataTransport transport, final ReportSettings settings,
               final ReportListener reportListener) {
    maxCapacity = settings.maxCapacity;
    backoffRate = settings.backoffRate;
    // intervalSeconds becomes milliseconds, so 60 becomes 60000.
    intervalMillis = settings.intervalSeconds * 1000L;

    this.transport = transport;
    this.reportListener = reportListener;

    // The double capacity is truncated, so 10.9 gives a queue of 10. ArrayBlockingQueue rejects a
    // capacity below 1 with IllegalArgumentException.
    queueCapacity = (int) maxCapacity;
    queue = new ArrayBlockingQueue<>(queueCapacity);
    // One core and one maximum thread, so tasks run one at a time. When the queue is full, the
    // default AbortPolicy rejects new tasks with RejectedExecutionException.
    executor =
            new ThreadPoolExecutor(
                    1,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    queue);
    rateLevel = 0;
    lastUpdateTime = 0;
  }

  // Raises the rate level (up to 100) while the queue is full and lowers it (down to 0)
  // otherwise, one step per elapsed interval.
  public int currentRate() {
    // On the first call the timestamp is set to now, so that call sees a gain of 0.
    if (lastUpdateTime == 0) {
      lastUpdateTime = System.currentTimeMillis();
    }
    // Counts whole intervals using integer division: with a 60000 ms interval, 150000 ms elapsed
    // gives 2. A zero interval throws ArithmeticException.
    final int currentRateGain =
            (int) ((System.currentTimeMillis() - lastUpdateTime) / intervalMillis);
    final int newRateLevel =
            queue.size() == queueCapacity
                    ? Math.min(100, rateLevel + currentRateGain)
                    : Math.max(0, rateLevel - currentRateGain);
    // The timestamp moves only when the level changes. Time keeps adding up while the level is
    // pinned, for example at 0 with a non-full queue, so a later full-queue call can jump several
    // steps at once.
    if (rateLevel != newRateLevel) {
      rateLevel = newRateLevel;
      lastUpdateTime = System.currentTimeMillis();
    }
    return rateLevel;
  }

  public void sendReport(final CrashReport report, final TaskCompletionSource source) {
    String string = "Sending report through Google DataTransport: " + report.reportId;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
      Log.d("FirebaseCrashlytics", string, null);
    // Becomes true when sendReport is called within 2000 ms of construction, measured on the
    // elapsed-realtime clock.
    boolean startedRecently = SystemClock.elapsedRealtime() - startTime < 2000L;
    transport.send(
            new EventRequest(
                    report.payload, Priority.HIGHEST, null),
            new ReportCallback( this, source, startedRecently, report));
  }
}
