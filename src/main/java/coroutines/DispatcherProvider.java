package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO dispatcher under another name; only hands on to it: dispatcher = Dispatchers.getIO(). */
public final class DispatcherProvider {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
