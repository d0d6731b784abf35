/*
 * Coroutine body that, when executed, adds a DismissOnPauseObserver of kind 4 to the owner's
 * lifecycle, so the bar is dismissed once that owner pauses or is destroyed.
 */
package app.speedtest;

import kotlin.ResultKt;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PauseObserverCoroutine4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner lifecycleOwner;
    public final BaseTransientBottomBar host;

    public PauseObserverCoroutine4(LifecycleOwner lifecycleOwner, BaseTransientBottomBar host, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.host = host;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // Creates a copy with the same owner and bar for the given continuation; the first
        // argument is ignored.
        return new PauseObserverCoroutine4(this.lifecycleOwner, this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The observer is added at run time, not at construction, and addObserver must be called
        // on the main thread.
        this.lifecycleOwner.getLifecycle().addObserver(new DismissOnPauseObserver(this.host, 4));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PauseObserverCoroutine4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
