package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' IO dispatcher under a renamed class; only hands on to the real one:
 * dispatcher = Dispatchers.getIO().
 */
public final class IoDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoDispatcherHolder() {
    }
}
