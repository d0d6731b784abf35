/*
 * Packs four one-argument functions into one class, picked by the mode stored in d; the shared
 * instances f, g, h and i carry modes 0 to 3.
 */
package Q;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class c_2 extends Lambda implements Function1 {
    public static final c_2 f = new c_2(1, 0);
    public static final c_2 g = new c_2(1, 1);
    public static final c_2 h = new c_2(1, 2);
    public static final c_2 i = new c_2(1, 3);
    public final int d;

    public c_2(int arity, int mode) {
        super(arity);
        d = mode;
    }

    @Override
    public final Object invoke(Object o) {
        // Mode 0, mode 3 and any other value cast the argument to h_2 and pass it to B8.b_2.Q;
        // modes 1 and 2 ignore the argument and return the shared f_2.b.
        switch (d) {
            case 0:
                {
                    h_2 target = (h_2) o;
                    return B8.b_2.Q(target);
                }
            case 1:
                {
                    return f_2.b;
                }
            case 2:
                {
                    return f_2.b;
                }
            default:
                {
                    h_2 target = (h_2) o;
                    return B8.b_2.Q(target);
                }
        }
    }
}
