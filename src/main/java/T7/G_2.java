package T7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' background dispatchers under their obfuscated name; each member only hands
 * on to the real one: a = Dispatchers.getDefault(), b = Dispatchers.getIO().
 */
public final class G_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private G_2() {
    }
}
