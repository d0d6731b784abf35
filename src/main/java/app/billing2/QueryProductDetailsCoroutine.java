package app.billing2;

import app.media.TokenRequest;

import u2.b_2;

public final class QueryProductDetailsCoroutine extends A7.j_2 implements H7.e_2 {
    public final TokenRequest params;

    public QueryProductDetailsCoroutine(TokenRequest tokenRequest, y7.c_2 continuation) {
        super(2, continuation);
        this.params = tokenRequest;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new QueryProductDetailsCoroutine(this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryProductDetailsCoroutine) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        b_2 client = AppState.billingClient;
        if (client != null) {
            client.e(this.params, new BillingCallback(0));
            return u7.v_2.a;
        }
        I7.h_2.i("billingClient");
        throw null;
    }
}
