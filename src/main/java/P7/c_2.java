/*
 * Combines d_2 with Kotlin's one-argument Function1 and adds a no-argument method c.
 */
package P7;

import kotlin.jvm.functions.Function1;

public interface c_2 extends d_2, Function1 {
    void c();
}
