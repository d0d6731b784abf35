package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's Purchase: a purchase read from its original JSON. */
public final class Purchase {
    private final String originalJson;
    private final JSONObject json;

    /**
     * The signature is dropped, and there is no getSignature(), unlike Play Billing's Purchase,
     * which keeps the signature and returns it.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getOrderId() {
        String orderId = json.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public List<String> getProducts() {
        return productsOf(json);
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** purchaseState 4 in the JSON is a pending purchase; any other value is a completed one. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    static List<String> productsOf(JSONObject json) {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
