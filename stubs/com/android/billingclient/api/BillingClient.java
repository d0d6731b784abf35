package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's BillingClient (the library is not served). It connects at once, looks
 * product details up in {@link StandInStore}'s catalog, and answers from what StandInStore says the
 * user owns: nothing unless a test put it there, so no purchases, no history, and a launched
 * purchase flow ends USER_CANCELED. Listeners are called on the main thread, as the real client does.
 */
public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Connection always succeeds on the next main-thread turn, and onBillingServiceDisconnected is
     * never called, unlike Play Billing, which binds to the Play Store service and can fail or
     * disconnect.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        // Details come from StandInStore's fixed catalog and not from the store, and there is no
        // network call; an id the catalog lacks, or asks for under another type, is left out of
        // the list.
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String[] entry = StandInStore.CATALOG.get(product.productId);
            if (entry != null && entry[0].equals(product.productType)) {
                found.add(new ProductDetails(product.productId, entry[0], entry[1]));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        ArrayList<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : StandInStore.purchases) {
            if (params.productType.equals(StandInStore.typeOf(purchase.getProducts()))) {
                owned.add(purchase);
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        ArrayList<PurchaseHistoryRecord> records = new ArrayList<>();
        for (PurchaseHistoryRecord record : StandInStore.history) {
            if (params.productType.equals(StandInStore.typeOf(record.getProducts()))) {
                records.add(record);
            }
        }
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }

    /** Returns at once; the outcome reaches the PurchasesUpdatedListener afterwards. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        // No purchase screen is shown: the flow ends with StandInStore.nextPurchase, which is
        // taken once, or with USER_CANCELED when none is set.
        Purchase purchase = StandInStore.nextPurchase;
        StandInStore.nextPurchase = null;
        mainHandler.post(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            } else {
                StandInStore.purchases.add(purchase);
                StandInStore.history.add(historyOf(purchase));
                ArrayList<Purchase> bought = new ArrayList<>();
                bought.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /** The owned purchase is marked acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Unlike the queries above, this does not check isReady(), so before connection it still
        // answers from StandInStore; Play Billing answers SERVICE_DISCONNECTED instead.
        Purchase purchase = find(params.purchaseToken);
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (purchase != null) {
            try {
                JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                StandInStore.purchases.set(StandInStore.purchases.indexOf(purchase), new Purchase(json.toString(), ""));
                code = BillingResponseCode.OK;
            } catch (JSONException e) {
                code = BillingResponseCode.DEVELOPER_ERROR;
            }
        }
        int answer = code;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(answer)));
    }

    /** Only a one-time product can be consumed; it is then no longer owned. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Like acknowledgePurchase, this skips the isReady() check that Play Billing makes.
        Purchase purchase = find(params.purchaseToken);
        int code;
        if (purchase == null) {
            code = BillingResponseCode.ITEM_NOT_OWNED;
        } else if (!ProductType.INAPP.equals(StandInStore.typeOf(purchase.getProducts()))) {
            code = BillingResponseCode.DEVELOPER_ERROR;
        } else {
            StandInStore.purchases.remove(purchase);
            code = BillingResponseCode.OK;
        }
        mainHandler.post(() -> listener.onConsumeResponse(result(code), params.purchaseToken));
    }

    private static Purchase find(String token) {
        for (Purchase purchase : StandInStore.purchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    private static PurchaseHistoryRecord historyOf(Purchase purchase) {
        try {
            return new PurchaseHistoryRecord(purchase.getOriginalJson(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * params is ignored and build() succeeds without this call, unlike Play Billing, whose
         * build() throws when pending one-time purchases are not enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }
}
