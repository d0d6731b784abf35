package app.ui2;

import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

// Hands the follow-up work to a coroutine on the main dispatcher.
public final class LaunchInitTask extends A7.j_2 implements H7.e_2 {
    public final FourgSettings settings;

    public LaunchInitTask(FourgSettings fourgSettings, y7.c_2 continuation) {
        super(2, continuation);
        this.settings = fourgSettings;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        // Each continuation gets a new instance that carries the same settings.
        return new LaunchInitTask(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LaunchInitTask) f((T7.w_2) obj, (y7.c_2) continuation)).h(u7.v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        R7.j_2.M(obj);
        FourgSettings fourgSettings = this.settings;
        // The task is only scheduled here and is not awaited, so this returns unit at once.
        T7.y.n(T7.y.a(Y7.o_2.a), null, 0, new MainThreadSettingsTask(fourgSettings, null), 3);
        return u7.v_2.a;
    }
}
