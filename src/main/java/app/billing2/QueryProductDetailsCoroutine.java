/*
 * Coroutine body that starts a consume request for the ConsumeParams captured at construction,
 * using the shared billing client and a kind-0 BillingCallback whose consume handler ignores the
 * result. It finishes without suspending as soon as the request is handed off, so the caller
 * learns nothing about whether the consumption succeeded.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QueryProductDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsumeParams params;

    public QueryProductDetailsCoroutine(ConsumeParams tokenRequest, Continuation continuation) {
        super(2, continuation);
        this.params = tokenRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryProductDetailsCoroutine(this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryProductDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingClient client = AppState.billingClient;
        if (client != null) {
            // consumeAsync returns at once and the outcome arrives later on the billing library's
            // callback; a null client instead throws an uninitialized-property error naming
            // billingClient.
            client.consumeAsync(this.params, new BillingCallback(0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
