package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchasesResponseListener listener (the library is not served). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
