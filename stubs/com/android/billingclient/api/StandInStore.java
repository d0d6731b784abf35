package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Not part of Play Billing: the store side of this stand-in. It lists the app's products (id, type,
 * price) and holds what the user owns. The app's code never touches it: owned purchases, history and
 * the purchase a launched flow ends with are empty, so the client answers unpaid. Only tests fill them.
 */
public final class StandInStore {
    /** productId -> {product type, formatted price}, as set up in the store for this app. */
    static final Map<String, String[]> CATALOG = new LinkedHashMap<>();

    static {
        CATALOG.put("4gnew_monthly_offer", new String[] {BillingClient.ProductType.SUBS, "$1.99"});
        CATALOG.put("4gnew_yearly_offer", new String[] {BillingClient.ProductType.SUBS, "$9.99"});
        CATALOG.put("4gnew_one_time", new String[] {BillingClient.ProductType.INAPP, "$19.99"});
    }

    /** Purchases the user owns now (test code only). */
    public static final List<Purchase> purchases = new ArrayList<>();
    /** Past purchases (test code only). */
    public static final List<PurchaseHistoryRecord> history = new ArrayList<>();
    /** When set (test code only), a launched purchase flow ends with this purchase instead of USER_CANCELED. */
    public static Purchase nextPurchase;

    private StandInStore() {
    }

    static String typeOf(List<String> products) {
        for (String id : products) {
            String[] entry = CATALOG.get(id);
            if (entry != null) {
                return entry[0];
            }
        }
        return null;
    }
}
