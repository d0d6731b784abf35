package ads.appopen;

import W7.A_2;
import W7.B;

public abstract class Palette {
    public static final A_2 defaultColor = B.a(0, 0, 0, 7);

    static {
        B.a(0, 0, 0, 7);
    }

    public static final A_2 lightColor = B.a(0, 0, 0, 7);
    public static final A_2 darkColor = B.a(0, 0, 0, 7);
    public static final A_2 accentColor = B.a(0, 0, 0, 7);
}
