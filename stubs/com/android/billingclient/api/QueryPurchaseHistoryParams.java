package com.android.billingclient.api;

/** Stand-in for Play Billing's QueryPurchaseHistoryParams: the product type ("subs" or "inapp") to query. */
public final class QueryPurchaseHistoryParams {
    final String productType;

    private QueryPurchaseHistoryParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchaseHistoryParams(productType);
        }
    }
}
