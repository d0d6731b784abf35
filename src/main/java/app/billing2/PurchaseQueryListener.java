package app.billing2;

import W7.L_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.helpers.AppContextHolder;
import app.models.AdData;
import app.returncheck.ReturnCheckPreferences;
import app.session.SessionManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.applovin.impl.mediation.v_2;

import nortanor.four4glte.only.networkmode.app.ApplicationClass;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import u2.e_2;
import u2.k;

import v2.PrefsHolder;

public final class PurchaseQueryListener implements k {
    public final AdData host;

    public PurchaseQueryListener(AdData data) {
        this.host = data;
    }

    @Override
    public void a(e_2 result, List records) {
        I7.h_2.e(result, "result");
        I7.h_2.e(records, "records");
        boolean hasActivePurchase = false;
        if (result.a == 0 && !records.isEmpty()) {
            Iterator it = records.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Log.i("BillingPurchase", "queryPurchases: " + purchase.a);
                if (purchase.a().contains("4gnew_yearly_offer")) {
                    JSONObject json = purchase.c;
                    long purchaseTime = json.optLong("purchaseTime");
                    long hourMillis = 1000 * 60 * 60;
                    long elapsedMillis = System.currentTimeMillis() - purchaseTime;
                    long dayMillis = (long) 24 * hourMillis;
                    int days = (int) (elapsedMillis / dayMillis);
                    Log.i("MyDays", "checkValidity: " + ((int) ((elapsedMillis - (dayMillis * ((long) days))) / hourMillis)));
                    if (days >= 360) {
                        continue;
                    }
                    SessionManager.refresh();
                    MainActivity mainActivity = AppState.mainActivity;
                    if (mainActivity != null && !this.host.inApp) {
                        mainActivity.setPremiumUser();
                    }
                } else if (purchase.a().contains("4gnew_monthly_offer")) {
                    JSONObject json2 = purchase.c;
                    long purchaseTime2 = json2.optLong("purchaseTime");
                    long hourMillis2 = 1000 * 60 * 60;
                    long elapsedMillis2 = System.currentTimeMillis() - purchaseTime2;
                    long dayMillis2 = (long) 24 * hourMillis2;
                    int days2 = (int) (elapsedMillis2 / dayMillis2);
                    Log.i("MyDays", "checkValidity: " + ((int) ((elapsedMillis2 - (dayMillis2 * ((long) days2))) / hourMillis2)));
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
                hasActivePurchase = true;
                break;
            }
            ReturnCheckPreferences returnCheckPreferences = AdStore.interstitialLoader;
            if (returnCheckPreferences != null) {
                returnCheckPreferences.setSubscribed(hasActivePurchase);
                return;
            }
            return;
        }
        L_2 sessionStore = SessionManager.store;
        Boolean bool = Boolean.FALSE;
        sessionStore.getClass();
        sessionStore.h(null, bool);
        ReturnCheckPreferences returnCheckPreferences2 = AdStore.interstitialLoader;
        if (returnCheckPreferences2 != null) {
            returnCheckPreferences2.setSubscribed(false);
        }
        AdConfig.adConfig.inApp = false;
        if (AppState.mainActivity != null) {
            if (PrefsHolder.sharedPreferences == null) {
                ApplicationClass applicationClass = ApplicationClass.instance;
                Context context = AppContextHolder.getContext();
                if (PrefsHolder.sharedPreferences == null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", 0);
                    I7.h_2.e(sharedPreferences, "<set-?>");
                    PrefsHolder.sharedPreferences = sharedPreferences;
                }
            }
            SharedPreferences sharedPreferences2 = PrefsHolder.sharedPreferences;
            if (sharedPreferences2 != null) {
                v_2.s(sharedPreferences2, "Premium_User_4G", false);
                ReturnCheckPreferences returnCheckPreferences3 = AdStore.interstitialLoader;
                if (returnCheckPreferences3 != null) {
                    returnCheckPreferences3.setSubscribed(false);
                }
                AdConfig.adConfig.inApp = false;
                return;
            }
            I7.h_2.i("pref");
            throw null;
        }
    }

    public void checkLifetimePurchases(e_2 result, ArrayList history) {
        I7.h_2.e(result, "result");
        if (result.a != 0 || history == null || history.isEmpty()) {
            return;
        }
        Iterator it = history.iterator();
        while (it.hasNext()) {
            PurchaseHistoryRecord record = (PurchaseHistoryRecord) it.next();
            record.getClass();
            ArrayList arrayList = new ArrayList();
            JSONObject json = record.c;
            if (json.has("productIds")) {
                JSONArray optJSONArray = json.optJSONArray("productIds");
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        arrayList.add(optJSONArray.optString(i));
                    }
                }
            } else if (json.has("productId")) {
                arrayList.add(json.optString("productId"));
            }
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
