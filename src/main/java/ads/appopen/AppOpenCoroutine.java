package ads.appopen;

import W7.A_2;
import app.ads3.NativeAdManager;

public final class AppOpenCoroutine extends A7.j_2 implements H7.e_2 {
    public AppOpenCoroutine(int arity, y7.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final y7.c_2 f(Object value, y7.c_2 completion) {
        return new AppOpenCoroutine(2, completion);
    }

    @Override
    public final Object h(final Object saved) {
        final z7.a_2 context = z7.a_2.COROUTINE_SUSPENDED;

        R7.j_2.M(saved);
        A_2 stateFlow = NativeAdManager.adStateFlow;
        if (NativeAdManager.adRefreshManager != null) {
            NativeAdManager.getAdRefreshManager().refresh();
        }
        return u7.v_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AppOpenCoroutine coroutine = (AppOpenCoroutine) this.f(scope, (y7.c_2) completion);
        u7.v_2 unit = u7.v_2.a;
        coroutine.h(unit);
        return unit;
    }
}
