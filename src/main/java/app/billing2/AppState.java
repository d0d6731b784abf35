package app.billing2;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import u2.b_2;
import u2.j_2;

public abstract class AppState {

    public static b_2 billingClient;
    public static boolean vibrationEnabled = true;
    public static MainActivity mainActivity;
    public static int networkType = 1;
    public static int signalMode = 1;
    public static boolean premiumActive;
    public static boolean adsEnabled = true;
    public static boolean tutorialShown = true;
    public static j_2 monthlyDetails;
    public static j_2 yearlyDetails;
    public static j_2 lifetimeDetails;
    public static int selectedMode = 1;
    public static String lastMessage = "";
}
