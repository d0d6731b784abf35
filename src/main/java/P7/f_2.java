/*
 * Builds a lookup table from h_2 value positions to small case numbers, sized to the number of h_2
 * values, for switch statements over h_2.
 */
package P7;

public abstract class f_2 {
    public static final int[] $SwitchMap$P7$h_2;

    static {
        int[] mapping = new int[h_2.values().length];
        // Each store sits in its own try, so a NoSuchFieldError leaves that slot at zero instead
        // of failing class initialization.
        try {
            h_2 variance = h_2.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            h_2 variance = h_2.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            h_2 variance = h_2.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$P7$h_2 = mapping;
    }
}
