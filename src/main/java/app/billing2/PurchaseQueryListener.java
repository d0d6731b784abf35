/*
 * Turns Play Billing purchase and purchase-history query results into the app's premium status.
 * onQueryPurchasesResponse looks for an unexpired yearly or monthly subscription, marks the main
 * activity premium and records the subscribed flag. When the query fails or returns nothing, it
 * clears the session flow, the subscribed flag, the ad config's inApp flag and the stored premium
 * preference. checkLifetimePurchases searches purchase history for the one-time product, and both
 * methods skip setPremiumUser while the host's inApp flag is set.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.helpers.AppContextHolder;
import app.models.AdData;
import app.returncheck.ReturnCheckPreferences;
import app.session.SessionManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import app.helpers.AppHelpers;

import nortanor.four4glte.only.networkmode.app.ApplicationClass;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prefs.PrefsHolder;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final AdData host;

    public PurchaseQueryListener(AdData data) {
        this.host = data;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List records) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(records, "records");
        boolean hasActivePurchase = false;
        // Only a successful response (code 0) with at least one purchase takes this path; anything
        // else, including a successful empty list, is handled below as not subscribed.
        if (result.getResponseCode() == 0 && !records.isEmpty()) {
            Iterator it = records.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Log.i("BillingPurchase", "queryPurchases: " + purchase.getOriginalJson());
                // The yearly id is tested first, so a purchase listing both the yearly and monthly
                // products is judged by the yearly 360-day limit.
                if (purchase.getProducts().contains("4gnew_yearly_offer")) {
                    long purchaseTime = purchase.getPurchaseTime();
                    long hourMillis = 1000 * 60 * 60;
                    long elapsedMillis = System.currentTimeMillis() - purchaseTime;
                    long dayMillis = (long) 24 * hourMillis;
                    // Whole days since purchase, truncated: 45 days and 5 hours elapsed gives days
                    // 45, and the log then prints the leftover 5 hours.
                    int days = (int) (elapsedMillis / dayMillis);
                    Log.i("MyDays", "checkValidity: " + ((int) ((elapsedMillis - (dayMillis * ((long) days))) / hourMillis)));
                    // An expired yearly purchase is skipped so that later purchases in the list
                    // still get checked.
                    if (days >= 360) {
                        continue;
                    }
                    SessionManager.refresh();
                    MainActivity mainActivity = AppState.mainActivity;
                    if (mainActivity != null && !this.host.inApp) {
                        mainActivity.setPremiumUser();
                    }
                } else if (purchase.getProducts().contains("4gnew_monthly_offer")) {
                    long purchaseTime2 = purchase.getPurchaseTime();
                    long hourMillis2 = 1000 * 60 * 60;
                    long elapsedMillis2 = System.currentTimeMillis() - purchaseTime2;
                    long dayMillis2 = (long) 24 * hourMillis2;
                    int days2 = (int) (elapsedMillis2 / dayMillis2);
                    Log.i("MyDays", "checkValidity: " + ((int) ((elapsedMillis2 - (dayMillis2 * ((long) days2))) / hourMillis2)));
                    // A monthly purchase counts as active for under 30 whole days: one that is 29
                    // days and 23 hours old passes, and one that is 30 days old is skipped.
                    if (days2 >= 30) {
                        continue;
                    }
                    SessionManager.refresh();
                    MainActivity mainActivity2 = AppState.mainActivity;
                    if (mainActivity2 != null && !this.host.inApp) {
                        mainActivity2.setPremiumUser();
                    }
                } else {
                    continue;
                }
                // Reached only for an unexpired yearly or monthly purchase. The first such
                // purchase ends the search, even when setPremiumUser was not called because no
                // activity is registered or host.inApp is set.
                hasActivePurchase = true;
                break;
            }
            // On the success path the subscribed flag follows the search result, while the session
            // flow, ad config and stored preference are left unchanged.
            ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
            if (returnCheckPreferences != null) {
                returnCheckPreferences.setSubscribed(hasActivePurchase);
                return;
            }
            return;
        }
        MutableStateFlow sessionStore = SessionManager.store;
        Boolean bool = Boolean.FALSE;
        sessionStore.getClass();
        sessionStore.setValue(bool);
        ReturnCheckPreferences returnCheckPreferences2 = AdStore.returnCheckPreferences;
        if (returnCheckPreferences2 != null) {
            returnCheckPreferences2.setSubscribed(false);
        }
        AdConfig.adConfig.inApp = false;
        // The stored premium preference is cleared only while a main activity is registered. The
        // SharedPreferences named FourGLte are created lazily from the application context on
        // first use.
        if (AppState.mainActivity != null) {
            if (PrefsHolder.pref == null) {
                ApplicationClass applicationClass = ApplicationClass.instance;
                Context context = AppContextHolder.getContext();
                if (PrefsHolder.pref == null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", 0);
                    Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
                    PrefsHolder.pref = sharedPreferences;
                }
            }
            SharedPreferences sharedPreferences2 = PrefsHolder.pref;
            if (sharedPreferences2 != null) {
                AppHelpers.putBoolean(sharedPreferences2, "Premium_User_4G", false);
                ReturnCheckPreferences returnCheckPreferences3 = AdStore.returnCheckPreferences;
                if (returnCheckPreferences3 != null) {
                    returnCheckPreferences3.setSubscribed(false);
                }
                AdConfig.adConfig.inApp = false;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
    }

    /**
     * Returns without action on a non-OK response or on a null or empty history. Each record's
     * products are copied into a list and checked for the one-time product id. The first match
     * refreshes the session, marks the user premium if an activity exists and host.inApp is clear,
     * and then returns without looking at later records.
     */
    public void checkLifetimePurchases(BillingResult result, ArrayList history) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResponseCode() != 0 || history == null || history.isEmpty()) {
            return;
        }
        Iterator it = history.iterator();
        while (it.hasNext()) {
            PurchaseHistoryRecord record = (PurchaseHistoryRecord) it.next();
            record.getClass();
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(record.getProducts());
            if (arrayList.contains("4gnew_one_time")) {
                SessionManager.refresh();
                MainActivity mainActivity = AppState.mainActivity;
                if (mainActivity == null || this.host.inApp) {
                    return;
                }
                mainActivity.setPremiumUser();
                Log.i("BillingPurchase", "Lifetime product found. Premium activated.");
                return;
            }
        }
    }
}
