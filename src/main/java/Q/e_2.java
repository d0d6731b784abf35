/*
 * Holds a mutable set of values that h_2.h fills in: a flag returned by a(), eight f_2 slots and
 * two c_2 functions, all public.
 */
package Q;

public final class e_2 implements d_2 {
    public boolean a;
    public f_2 b;
    public f_2 c;
    public f_2 d;
    public f_2 e;
    public f_2 f;
    public f_2 g;
    public f_2 h;
    public f_2 i;
    public c_2 j;
    public c_2 k;

    @Override
    public final boolean a() {
        return a;
    }
}
