package app.billing2;

import G1.a_2;

import L5.e_2;

import T.m_2;

import u2.b_2;

public final class ConsumePurchaseCoroutine extends A7.j_2 implements H7.e_2 {
    public final a_2 request;

    public ConsumePurchaseCoroutine(a_2 request, y7.c_2 continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new ConsumePurchaseCoroutine(this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumePurchaseCoroutine) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        b_2 client = AppState.billingClient;
        if (client != null) {
            a_2 consumeRequest = this.request;
            String token = consumeRequest.b;
            if (token != null) {
                e_2 params = new e_2(3);
                params.c = token;
                client.d(params, new m_2((byte) 0, 29));
                return u7.v_2.a;
            }
            throw new IllegalArgumentException("Purchase token must be set");
        }
        I7.h_2.i("billingClient");
        throw null;
    }
}
