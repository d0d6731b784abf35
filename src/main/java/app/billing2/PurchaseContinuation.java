/*
 * Continuation state for BillingHelper.handlePurchase: h stores the resumed result, sets the sign
 * bit of label while keeping its lower bits, and calls handlePurchase again with a null purchase
 * and this object.
 */
package app.billing2;

import app.billing.BillingHelper;

import com.android.billingclient.api.Purchase;

public final class PurchaseContinuation extends A7.c_2 {
    public Purchase purchase;
    public Object result;
    public int label;

    public PurchaseContinuation(y7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingHelper.handlePurchase((Purchase) null, this);
    }
}
