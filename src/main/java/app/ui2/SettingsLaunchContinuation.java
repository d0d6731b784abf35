package app.ui2;

import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

public final class SettingsLaunchContinuation extends A7.j_2 implements H7.e_2 {
   public final FourgSettings settings;

   /**
    * Arity 2 matches invoke, which receives the scope value and the completion.
    */
   public SettingsLaunchContinuation(FourgSettings settings, y7.c_2 continuation) {
      super(2, continuation);
      this.settings = settings;
   }

   @Override
   public final y7.c_2 f(Object value, y7.c_2 completion) {
      return (new SettingsLaunchContinuation(this.settings, completion));
   }

   @Override
   public final Object h(Object result) {
      z7.a_2 suspended = z7.a_2.COROUTINE_SUSPENDED;
      R7.j_2.M(result);
      a8.d_2 dispatcher = T7.G_2.a;
      T7.y.n(T7.y.a(Y7.o_2.a), null, 0, new FourgSettingsTask(this.settings, null), 3);
      return u7.v_2.a;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invocation runs on a fresh copy built by f, so one instance can be invoked more than
      // once.
      return ((SettingsLaunchContinuation)this.f((T7.w_2)value, (y7.c_2)completion)).h(u7.v_2.a);
   }
}
