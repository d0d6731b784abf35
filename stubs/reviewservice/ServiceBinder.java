package reviewservice;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Core's binder to the Play Store service: the handler its requests run on.
 */
public final class ServiceBinder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler getHandler() {
        return handler;
    }
}
