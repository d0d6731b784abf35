package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchasesUpdatedListener listener (the library is not served). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
