package com.android.billingclient.api;

/** Stand-in for Play Billing's ConsumeResponseListener listener (the library is not served). */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
