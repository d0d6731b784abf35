package com.android.billingclient.api;

/** Stand-in for Play Billing's ProductDetailsResponseListener listener (the library is not served). */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
