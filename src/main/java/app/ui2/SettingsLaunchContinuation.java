package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

public final class SettingsLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FourgSettings settings;

   /**
    * Arity 2 matches invoke, which receives the scope value and the completion.
    */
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
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      R7.j_2.M(result);
      CoroutineDispatcher dispatcher = T7.G_2.a;
      T7.y.n(T7.y.a(Y7.o_2.a), null, 0, new MainThreadSettingsTask(this.settings, null), 3);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invocation runs on a fresh copy built by f, so one instance can be invoked more than
      // once.
      return ((SettingsLaunchContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
