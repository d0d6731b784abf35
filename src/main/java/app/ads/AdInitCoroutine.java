/*
 * A coroutine body that starts AdStartupCoroutine for the stored context on a new IO-dispatcher
 * scope and then returns. Kotlin runs it through invoke, which builds a fresh instance with create
 * and runs invokeSuspend with Unit.
 */
package app.ads;


import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands AdStartupCoroutine for this context to BuildersKt.launch.
 */
public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final Context context;

    public AdInitCoroutine(Context context, Continuation continuation) {
        // The 2 is the lambda's arity, which matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdInitCoroutine(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        // What launch returns is discarded, so this body completes without waiting on the startup
        // task.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdStartupCoroutine(context, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming scope is not kept. Each call builds a new instance bound to the given
        // continuation.
        return ((AdInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
