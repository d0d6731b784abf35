package app.speedtest;

import androidx.lifecycle.LifecycleOwner;

import bars.TransientBar;
import continuations.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendWrapper;
import singletons.CoroutineSingletons;
import app.text.CoroutineUtils;
import units.Unit;

/**
 * Coroutine body that builds a DismissOnPauseObserver of kind 1 for the captured bar. It never
 * suspends and returns Unit.
 */
public final class PauseObserverCoroutine1 extends SuspendWrapper implements Function2 {
    public final LifecycleOwner lifecycleOwner;
    public final TransientBar host;

    public PauseObserverCoroutine1(LifecycleOwner lifecycleOwner, TransientBar host, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.host = host;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // Each launch gets a new instance that carries the same owner and bar.
        return new PauseObserverCoroutine1(this.lifecycleOwner, this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any observer is built.
        CoroutineUtils.throwOnFailure(result);
        this.lifecycleOwner.getLifecycle().a(new DismissOnPauseObserver(this.host, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance per call, so runs never share state.
        return ((PauseObserverCoroutine1) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
