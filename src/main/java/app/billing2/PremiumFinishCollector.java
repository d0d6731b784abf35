package app.billing2;

import veltelix.app.billing.PremiumActivity;

import u7.v_2;

/**
 * Coroutine body that receives one Boolean per emission and finishes the activity only when the
 * value is true; false is ignored.
 */
public final class PremiumFinishCollector extends A7.j_2 implements H7.e_2 {
    public boolean value;
    public final PremiumActivity activity;

    public PremiumFinishCollector(PremiumActivity activity, y7.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        // A fresh instance is built per call, so each emitted value lives in its own value field.
        PremiumFinishCollector premiumFinishCollector = new PremiumFinishCollector(activity, continuation);
        premiumFinishCollector.value = ((Boolean) obj).booleanValue();
        return premiumFinishCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumFinishCollector) f(Boolean.valueOf(((Boolean) obj).booleanValue()), (y7.c_2) obj2)).h(v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        if (value) {
            activity.finish();
        }
        return v_2.a;
    }
}
