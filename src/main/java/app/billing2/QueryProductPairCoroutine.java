package app.billing2;

import R1.k;

import u2.b_2;

public final class QueryProductPairCoroutine extends A7.j_2 implements H7.e_2 {
    public final k firstParams;
    public final k secondParams;

    public QueryProductPairCoroutine(k firstParams, k secondParams, y7.c_2 continuation) {
        super(2, continuation);
        this.firstParams = firstParams;
        this.secondParams = secondParams;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new QueryProductPairCoroutine(this.firstParams, this.secondParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryProductPairCoroutine) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        b_2 client = AppState.billingClient;
        if (client != null) {
            client.h(this.firstParams, new BillingCallback(1));
            b_2 client2 = AppState.billingClient;
            if (client2 != null) {
                client2.h(this.secondParams, new BillingCallback(2));
                return u7.v_2.a;
            }
            I7.h_2.i("billingClient");
            throw null;
        }
        I7.h_2.i("billingClient");
        throw null;
    }
}
