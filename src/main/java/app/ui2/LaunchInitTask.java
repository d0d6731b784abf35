/*
 * A coroutine body that RadioInfoClickListener starts on the fragment's lifecycle scope when
 * Guide_Animation is "1", and whose only work is starting MainThreadSettingsTask for the same
 * FourgSettings. The runtime calls invoke, which builds a fresh instance through create with the
 * supplied continuation and runs invokeSuspend on it with Unit; invokeSuspend never suspends, so
 * the coroutine ends in that one step.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

// Hands the follow-up work to a coroutine on the main dispatcher.
public final class LaunchInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FourgSettings settings;

    public LaunchInitTask(FourgSettings fourgSettings, Continuation continuation) {
        super(2, continuation);
        this.settings = fourgSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchInitTask(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LaunchInitTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FourgSettings fourgSettings = this.settings;
        // The new task gets its own CoroutineScope, so its job is not a child of this coroutine
        // and is not cancelled along with it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainThreadSettingsTask(fourgSettings, null));
        return Unit.INSTANCE;
    }
}
