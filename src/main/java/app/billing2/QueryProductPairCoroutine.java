/*
 * Coroutine body that fires two product-details queries through the shared billing client without
 * waiting for either. The first query's response is handled as the lifetime product, and the
 * second's as the monthly and yearly subscriptions, each through its own BillingCallback kind. It
 * returns Unit as soon as both requests are issued, so AppState's product fields fill in later and
 * may still be null right after it completes.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QueryProductPairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QueryProductDetailsParams firstParams;
    public final QueryProductDetailsParams secondParams;

    public QueryProductPairCoroutine(QueryProductDetailsParams firstParams, QueryProductDetailsParams secondParams, Continuation continuation) {
        super(2, continuation);
        this.firstParams = firstParams;
        this.secondParams = secondParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryProductPairCoroutine(this.firstParams, this.secondParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryProductPairCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingClient client = AppState.billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(this.firstParams, new BillingCallback(1));
            // The client is read again for the second query; if it is null at that point, the
            // first request has already been sent before the error is thrown.
            BillingClient client2 = AppState.billingClient;
            if (client2 != null) {
                client2.queryProductDetailsAsync(this.secondParams, new BillingCallback(2));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
