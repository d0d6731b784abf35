/*
 * A coroutine body that launches three child tasks on the scope it is invoked with:
 * AdInitCoroutine for the stored context, then ImpressionCollectTask and ClickCollectTask, each
 * built with 2. invoke goes through create, which stores the incoming scope on the new instance,
 * and then runs invokeSuspend, which reads that scope back. create must therefore run before
 * invokeSuspend.
 */
package app.ads;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope passed to create. It stays null on instances made only through the
     * constructor.
     */
    public Object scope;


    public final Context context;


    public AdLoadCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdLoadCoroutine adLoadCoroutine = new AdLoadCoroutine(context, continuation);
        // The scope given to create is kept so invokeSuspend can start its child tasks on it.
        adLoadCoroutine.scope = obj;
        return adLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // All three tasks are handed the same scope that came in through create.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdInitCoroutine(context, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImpressionCollectTask(2, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickCollectTask(2, null));

        // Returns right after the three launches, without waiting for any of them.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {


        return ((AdLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
