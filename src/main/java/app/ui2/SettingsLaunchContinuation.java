/*
 * Coroutine body that, when run, starts a new coroutine on the main dispatcher to run
 * MainThreadSettingsTask for the same FourgSettings. It launches into a newly built scope with
 * default start and an empty extra context. The launched job is therefore not a child of the
 * calling coroutine, and this body returns without waiting for it.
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

public final class SettingsLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FourgSettings settings;

   public SettingsLaunchContinuation(FourgSettings settings, Continuation continuation) {
      super(2, continuation);
      this.settings = settings;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new SettingsLaunchContinuation(this.settings, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Cancelling the caller does not cancel this launch, because the scope is built here and
      // neither it nor the returned Job is kept.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainThreadSettingsTask(this.settings, null));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invocation runs on a fresh copy built by create, so one instance can be invoked more
      // than once.
      return ((SettingsLaunchContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
