/*
 * Throttles requests after failed HTTP responses. onResponseCode resets the failure count on 2xx,
 * 401 or 404, backs off exponentially for 429 and 5xx, and waits a full day for any other code.
 * canRequest allows a request when there are no failures or the wait has passed. The constructor
 * lazily creates the shared BillingHelper and ClockSource instances it uses.
 */
package retry;

import app.billing.BillingHelper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import timing.ClockSource;

public final class RequestBackoff {
    public int failureCount;
    public final ClockSource limiter;
    public long nextAllowedTime;

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public RequestBackoff() {
        if (BillingHelper.instance == null) {
            // Touches ClockSource so that its static state is loaded first.
            Pattern pattern = ClockSource.pattern;
            BillingHelper.instance = new BillingHelper();
        }
        BillingHelper app = BillingHelper.instance;
        if (ClockSource.instance == null) {
            ClockSource.instance = new ClockSource(app);
        }
        this.limiter = ClockSource.instance;
    }

    public final synchronized boolean canRequest() {
        if (this.failureCount != 0) {
            this.limiter.clock.getClass();
            // A time exactly equal to nextAllowedTime still counts as blocked.
            if (System.currentTimeMillis() <= this.nextAllowedTime) {
                return false;
            }
        }
        return true;
    }

    public final void onResponseCode(int i) {
        synchronized (this) {
            if (i >= 200 && i < 300) {
                this.failureCount = 0;
            } else if (i != 401 && i != 404) {
                this.failureCount++;
                long calculateBackoffMillis;
                synchronized (this) {
                    // Rate limits and server errors back off exponentially, other errors wait a full day.
                    if (i != 429 && (i < 500 || i >= 600)) {
                        calculateBackoffMillis = ONE_DAY_MILLIS;
                    } else {
                        double pow = Math.pow(2.0d, this.failureCount);
                        this.limiter.getClass();
                        // The sum is in milliseconds: after a third failure with 503, pow is 8 and
                        // jitter adds 0 to 999, giving 8 to 1007 ms, with 1,800,000 ms as the
                        // ceiling.
                        calculateBackoffMillis = (long) Math.min(pow + ((long) (Math.random() * 1000.0d)), THIRTY_MINUTES_MILLIS);
                    }
                }
                this.limiter.clock.getClass();
                this.nextAllowedTime = System.currentTimeMillis() + calculateBackoffMillis;
            } else {
                this.failureCount = 0;
            }
        }
    }
}
