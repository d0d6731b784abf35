package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's PurchaseHistoryRecord: a past purchase read from its JSON. */
public final class PurchaseHistoryRecord {
    private final String originalJson;
    private final JSONObject json;

    /**
     * The signature is dropped here too, and is not kept as Play Billing keeps it.
     */
    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public List<String> getProducts() {
        return Purchase.productsOf(json);
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }
}
