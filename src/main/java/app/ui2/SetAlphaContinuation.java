/*
 * Coroutine body that makes a ConstraintLayout fully opaque by setting its alpha to 1. create
 * builds a fresh instance bound to the same layout, and invoke runs that instance's body at once.
 */
package app.ui2;

import kotlin.ResultKt;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.Unit;
import concurrent.CoroutineScope;
import continuations.CoroutineBase;
import coroutines.Continuation2;
import functions.Function2;
import suspension.CoroutineSingletons;

public final class SetAlphaContinuation extends CoroutineBase implements Function2
{
    public final ConstraintLayout layout;

    public SetAlphaContinuation(ConstraintLayout layout, Continuation2 continuation)
    {
        super(2, continuation);
        this.layout = layout;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation)
    {
        return new SetAlphaContinuation(layout, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the layout is touched.
        // Otherwise the body, which has no suspension point, returns Unit.
        ResultKt.throwOnFailure(obj);
        layout.setAlpha(1.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        CoroutineScope coroutineScope = (CoroutineScope)obj;
        Continuation2 continuation = (Continuation2)obj2;
        SetAlphaContinuation setAlphaContinuation = (SetAlphaContinuation)create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously on the calling thread, so the caller must already be on the
        // main thread because a view is modified.
        setAlphaContinuation.invokeSuspend(unit);
        return unit;
    }
}
