package w4;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Play Core's listener registry under its obfuscated name, as ConnectivityReceiver
 * kind 4 uses it: a is its logger, d the registered listeners (StateUpdatedListener).
 */
public class b_2 {
    public final Logger a = new Logger();
    public final Set<Object> d = new HashSet<>();

    /** Logs a formatted message under the tag "PlayCore". */
    public static final class Logger {
        public void a(String format, Object... args) {
            Log.i("PlayCore", String.format(format, args));
        }
    }
}
