/*
 * Exposes three read-only accessors: a boolean flag, a b_2 value and a raw list.
 */
package P7;

import java.util.List;

public interface e_2 {
    boolean a();

    b_2 b();

    List c();
}
