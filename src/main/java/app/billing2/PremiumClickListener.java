/*
 * Handles every click on the premium screen, with one listener instance per button and the action
 * code choosing the branch. Codes 0 to 2 close the screen or open the web page dialog. Codes 3 to
 * 5 store a plan choice in AppState.selectedMode and restyle the three plan rows through the
 * activity's binding. Any other code buys the stored plan: it is gated one-shot by
 * AppState.vibrationEnabled, checks for an online network, then hands the matching ProductDetails
 * from AppState to BillingHelper and logs the click. The activity's binding must be set before any
 * plan-row click.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import app.ads.AdShowController;
import app.ads.InterstitialManager;
import app.billing.BillingHelper;
import databinding.PremiumBinding;

import analytics.Analytics;


import veltelix.app.billing.PremiumActivity;


public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction: 0 closes the screen, 1 and 2 open the web page
     * dialog, 3 picks the yearly row, 4 the lifetime row, 5 the monthly row, and anything else
     * runs the purchase branch.
     */
    public final int action;
    /**
     * Screen whose binding, resources and finish() the branches use; the online check treats a
     * null activity as offline.
     */
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConnectivityManager connectivityManager;
        com.android.billingclient.api.ProductDetails productDetails;
        switch (this.action) {
            case 0:
                InterstitialManager.logEvents("Premium_Cross_Click");
                // The interstitial is requested only when AppState.premiumActive is true, and the
                // screen closes in either case, after that request.
                if (AppState.premiumActive) {
                    // Passes an empty callback, so no work here is tied to the ad's completion.
                    AdShowController.showInterstitial(this.activity, "DashBoard", false, false, false, () -> {}, 64);
                }
                this.activity.finish();
                return;
            case 1:
                // Actions 1 and 2 behave identically.
                BillingHelper.showWebPageDialog(this.activity);
                return;
            case 2:
                BillingHelper.showWebPageDialog(this.activity);
                return;
            case 3:
                // Yearly choice: mode 1 is what the purchase branch maps to
                // AppState.yearlyDetails. The yearly row gets one background and the other two
                // rows get the second, so exactly one row carries the first.
                AppState.selectedMode = 1;
                PremiumBinding binding = this.activity.binding;
                if (binding == null) {
                    // The binding is a late-initialised property: reading it before it is set
                    // throws here, naming binding. selectedMode has already been updated by then,
                    // but no background has changed.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.layoutYearly.setBackground(this.activity.getResources().getDrawable(2131231117));
                PremiumBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.layoutLifetime.setBackground(this.activity.getResources().getDrawable(2131231119));
                PremiumBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.layoutMonthly.setBackground(this.activity.getResources().getDrawable(2131231119));
                return;
            case 4:
                // Lifetime choice stores mode 3, not 2, so action and mode numbers differ: action
                // 3 gives mode 1, action 4 gives mode 3, and action 5 gives mode 2.
                AppState.selectedMode = 3;
                PremiumBinding binding4 = this.activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.layoutLifetime.setBackground(this.activity.getResources().getDrawable(2131231117));
                PremiumBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.layoutYearly.setBackground(this.activity.getResources().getDrawable(2131231119));
                PremiumBinding binding6 = this.activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.layoutMonthly.setBackground(this.activity.getResources().getDrawable(2131231119));
                return;
            case 5:
                // Monthly choice stores mode 2, which the purchase branch maps to
                // AppState.monthlyDetails; only layoutMonthly gets the first background.
                AppState.selectedMode = 2;
                PremiumBinding binding7 = this.activity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.layoutYearly.setBackground(this.activity.getResources().getDrawable(2131231119));
                PremiumBinding binding8 = this.activity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.layoutLifetime.setBackground(this.activity.getResources().getDrawable(2131231119));
                PremiumBinding binding9 = this.activity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.layoutMonthly.setBackground(this.activity.getResources().getDrawable(2131231117));
                return;
            // Any action outside 0 to 5 runs the purchase flow for the mode stored by the last
            // plan-row click.
            default:
                // The flag is cleared before the network and product checks. A tap therefore
                // consumes it even when the device is offline, the product details are null or the
                // mode is outside 1 to 3. Later taps fall through to the final return until the
                // flag is true again.
                if (AppState.vibrationEnabled) {
                    AppState.vibrationEnabled = false;
                    // Mode 1 buys yearly, 2 monthly and 3 lifetime; any other value buys nothing.
                    int selectedMode = AppState.selectedMode;
                    if (selectedMode == 1) {
                        Log.d("SelectedItem", "clickListeners: YearlyProduct");
                        PremiumActivity context = this.activity;
                        boolean online = false;
                        // A null activity, or a connectivity service that is not a
                        // ConnectivityManager, also leaves online false.
                        if (context != null) {
                            Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (service instanceof ConnectivityManager) {
                                connectivityManager = (ConnectivityManager) service;
                            } else {
                                connectivityManager = null;
                            }
                            if (connectivityManager != null) {
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                NetworkCapabilities networkCapabilities;
                                // Online means an active network whose capabilities report Wi-Fi,
                                // cellular or Ethernet. A null network or null capabilities counts
                                // as offline.
                                if ((activeNetwork == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) ? false : true) {
                                    online = true;
                                }
                            }
                        }
                        // Offline shows a toast. Online but with null yearlyDetails returns
                        // silently, with no toast and no event.
                        if (online) {
                            productDetails = AppState.yearlyDetails;
                            if (productDetails != null) {
                                // The billing flow starts before the analytics lookup. A null
                                // Analytics.INSTANCE therefore throws only after the purchase was
                                // already requested and the click event logged.
                                BillingHelper.launchBillingFlow(this.activity, productDetails);
                                InterstitialManager.logEvents("Yearly_Purchase_Click");
                                Object eventListener = Analytics.INSTANCE;
                                if (eventListener != null) {
                                    Analytics.logEvent("Yearly_Purchase");
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                    throw null;
                                }
                            }
                            return;
                        }
                        Toast.makeText(this.activity, "You are currently Offline", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (selectedMode == 2) {
                        Log.d("SelectedItem", "clickListeners: MonthlyProduct");
                        PremiumActivity context = this.activity;
                        boolean online = false;
                        if (context != null) {
                            Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (service instanceof ConnectivityManager) {
                                connectivityManager = (ConnectivityManager) service;
                            } else {
                                connectivityManager = null;
                            }
                            if (connectivityManager != null) {
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                NetworkCapabilities networkCapabilities;
                                // Same Wi-Fi, cellular or Ethernet test as the yearly branch.
                                if ((activeNetwork == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) ? false : true) {
                                    online = true;
                                }
                            }
                        }
                        if (online) {
                            // Mirrors the yearly branch, using AppState.monthlyDetails and the
                            // monthly event names.
                            productDetails = AppState.monthlyDetails;
                            if (productDetails != null) {
                                BillingHelper.launchBillingFlow(this.activity, productDetails);
                                InterstitialManager.logEvents("Monthly_Purchase_Click");
                                Object eventListener = Analytics.INSTANCE;
                                if (eventListener != null) {
                                    Analytics.logEvent("Monthly_Purchase");
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                    throw null;
                                }
                            }
                            return;
                        }
                        Toast.makeText(this.activity, "You are currently Offline", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (selectedMode == 3) {
                        Log.d("SelectedItem", "clickListeners: LifeTimeProduct");
                        PremiumActivity context = this.activity;
                        boolean online = false;
                        if (context != null) {
                            Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (service instanceof ConnectivityManager) {
                                connectivityManager = (ConnectivityManager) service;
                            } else {
                                connectivityManager = null;
                            }
                            if (connectivityManager != null) {
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                NetworkCapabilities networkCapabilities;
                                if ((activeNetwork == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) ? false : true) {
                                    online = true;
                                }
                            }
                        }
                        if (online) {
                            // Mirrors the yearly branch, using AppState.lifetimeDetails and the
                            // lifetime event names.
                            productDetails = AppState.lifetimeDetails;
                            if (productDetails != null) {
                                BillingHelper.launchBillingFlow(this.activity, productDetails);
                                InterstitialManager.logEvents("LifeTime_Purchase_Click");
                                Object eventListener = Analytics.INSTANCE;
                                if (eventListener != null) {
                                    Analytics.logEvent("LifeTime_Purchase");
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                    throw null;
                                }
                            }
                            return;
                        }
                        Toast.makeText(this.activity, "You are currently Offline", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The mode is outside 1 to 3. The guard flag was already cleared above, so
                        // this tap is spent with nothing launched.
                        return;
                    }
                }
                // Reached when vibrationEnabled is false, for example right after an earlier
                // purchase tap cleared it.
                return;
        }
    }
}
