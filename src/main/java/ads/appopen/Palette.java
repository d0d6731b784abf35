package ads.appopen;

import kotlinx.coroutines.flow.MutableSharedFlow;
import W7.B;

public abstract class Palette {
    public static final MutableSharedFlow defaultColor = B.a(0, 0, 0, 7);

    static {
        B.a(0, 0, 0, 7);
    }

    public static final MutableSharedFlow lightColor = B.a(0, 0, 0, 7);
    public static final MutableSharedFlow darkColor = B.a(0, 0, 0, 7);
    public static final MutableSharedFlow accentColor = B.a(0, 0, 0, 7);
}
