/*
 * Receives Play Billing product-details and consume responses and copies the product details into
 * AppState, with the kind given at construction choosing the target fields. Kind 1 keeps only the
 * first result as the lifetime product, and any other kind sorts each result into the monthly or
 * yearly slot by product id. Consume responses are accepted and ignored.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingCallback implements ProductDetailsResponseListener, ConsumeResponseListener {
    public final int kind;

    public BillingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        storeProductDetails(new ArrayList(productDetailsList));
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    }

    public void storeProductDetails(ArrayList arrayList) {
        switch (this.kind) {
            case 1:
                if (!arrayList.isEmpty()) {
                    AppState.lifetimeDetails = (ProductDetails) arrayList.get(0);
                }
                break;
            default:
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ProductDetails details = (ProductDetails) it.next();
                    // Any product id other than the monthly one lands in yearlyDetails, so when
                    // there are several non-monthly results the last one iterated wins.
                    if (Intrinsics.areEqual(details.getProductId(), "4gnew_monthly_offer")) {
                        AppState.monthlyDetails = details;
                    } else {
                        AppState.yearlyDetails = details;
                    }
                    Log.i("BillingManager", "productDetails: " + details);
                }
                break;
        }
    }
}
