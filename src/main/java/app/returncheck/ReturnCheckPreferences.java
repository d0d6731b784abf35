/*
 * Reads and writes screen names, subscription state, the last ad shown and the capping_first_open
 * value. It combines that value with remote config flags to choose between an app-open and an
 * interstitial ad.
 */
package app.returncheck;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdStore;

import app.media.RemoteConfigHolder;

import app.models.AdType;

import app.helpers.AppHelpers;

/**
 * Wrapper over the private "ReturnCheckPrefs" file.
 */
public final class ReturnCheckPreferences {
    public final SharedPreferences preferences;

    public ReturnCheckPreferences(Context context) {
        this.preferences = context.getSharedPreferences("ReturnCheckPrefs", Context.MODE_PRIVATE);
    }

    public final String getCurrentScreen() {
        // Returns "DEFAULT" when the key has never been written.
        return this.preferences.getString("currentScreenShown", "DEFAULT");
    }

    /**
     * Static, and reads AdStore.returnCheckPreferences rather than this instance. A value of 1 gives "FO" and 2
     * gives "SO". Any other value, or a null store, gives "OO". An unset key defaults to 1, which
     * gives "FO".
     */
    public static String getCappingLabel() {
        ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
        Integer cappingFirstOpen = preferences != null ? Integer.valueOf(preferences.preferences.getInt("capping_first_open", 1)) : null;
        return (cappingFirstOpen == null || cappingFirstOpen.intValue() != 1) ? (cappingFirstOpen == null || cappingFirstOpen.intValue() != 2) ? "OO" : "SO" : "FO";
    }

    public final boolean isSubscribed() {
        // An unset key counts as not subscribed.
        return this.preferences.getBoolean("is_subscribed", false);
    }

    public final void setLastAdShown(String adType) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString("lastAdShown", adType);
        // apply writes to disk in the background, but later reads through the same preferences see
        // the new value at once.
        edit.apply();
    }

    public final void setSubscribed(boolean subscribed) {
        AppHelpers.putBoolean(this.preferences, "is_subscribed", subscribed);
    }

    public final AdType getAdType(FragmentActivity activity) {
        // A capping_first_open of 1, or an unset value, consults "Splash_AppOpen_2_0_4", and any
        // other value consults "SecondOpen_Splash_AppOpen_2_0_4". A true flag gives APP_OPEN and a
        // false or missing one gives INTERSTITIAL. For example, capping 2 with the second flag
        // false yields INTERSTITIAL.
        return (this.preferences.getInt("capping_first_open", 1) == 1
                ? new RemoteConfigHolder(activity, 12).preferences.getBoolean("Splash_AppOpen_2_0_4", false)
                : new RemoteConfigHolder(activity, 12).preferences.getBoolean("SecondOpen_Splash_AppOpen_2_0_4", false))
                ? AdType.APP_OPEN : AdType.INTERSTITIAL;
    }
}
