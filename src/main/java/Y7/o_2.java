package Y7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main dispatcher under its obfuscated name: a = Dispatchers.getMain().
 */
public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
