/*
 * Coroutine body that acknowledges a purchase through the shared billing client, using an
 * acknowledgement builder captured at construction. Calling it as a two-argument function makes a
 * fresh instance bound to the given continuation and runs it at once. It never suspends and
 * returns Unit as soon as the asynchronous acknowledge request has been handed to the client.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import updates.UpdateListener;

public final class ConsumePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcknowledgePurchaseParams.Builder request;

    public ConsumePurchaseCoroutine(AcknowledgePurchaseParams.Builder request, Continuation continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumePurchaseCoroutine(this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the scope itself is not
        // used.
        return ((ConsumePurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result, before any
        // billing call is made.
        ResultKt.throwOnFailure(obj);
        BillingClient client = AppState.billingClient;
        if (client != null) {
            AcknowledgePurchaseParams.Builder consumeRequest = this.request;
            // build() throws "Purchase token must be set" when the token is missing.
            AcknowledgePurchaseParams params = consumeRequest.build();
            client.acknowledgePurchase(params, new UpdateListener((byte) 0, 29));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
