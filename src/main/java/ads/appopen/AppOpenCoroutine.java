/*
 * Coroutine body launched on the main dispatcher after an app-open impression. It resumes the
 * native ad refresh manager if one has been set and otherwise does nothing.
 */
package ads.appopen;

import kotlin.Unit;
import kotlin.ResultKt;
import app.ads3.NativeAdManager;

public final class AppOpenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public AppOpenCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AppOpenCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(final Object saved) {
        ResultKt.throwOnFailure(saved);
        // The resume is skipped when no refresh manager has been set.
        if (NativeAdManager.adRefreshManager != null) {
            NativeAdManager.getAdRefreshManager().resumeRefresh();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body at once. The body never suspends, so the work
        // is done before Unit is returned.
        AppOpenCoroutine coroutine = (AppOpenCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
