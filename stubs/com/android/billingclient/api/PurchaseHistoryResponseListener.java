package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchaseHistoryResponseListener listener (the library is not served). */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, java.util.List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
