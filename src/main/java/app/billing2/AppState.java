/*
 * Holds process-wide mutable app and billing state as unsynchronised static fields that other
 * classes read and write directly; the abstract class has no members beyond these fields.
 */
package app.billing2;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

public abstract class AppState {

    /**
     * Must be assigned before any billing coroutine here runs, because each of them throws an
     * uninitialized-property error when it finds null.
     */
    public static BillingClient billingClient;
    public static boolean vibrationEnabled = true;
    public static MainActivity mainActivity;
    public static int networkType = 1;
    public static int signalMode = 1;
    public static boolean premiumActive;
    public static boolean adsEnabled = true;
    public static boolean tutorialShown = true;
    public static ProductDetails monthlyDetails;
    public static ProductDetails yearlyDetails;
    public static ProductDetails lifetimeDetails;
    public static int selectedMode = 1;
    public static String lastMessage = "";
    public static int screenVariant;
    public static boolean pendingSourceEvent;
    public static boolean hasCustomSource;
    public static String customSource;
}
