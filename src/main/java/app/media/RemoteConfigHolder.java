package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import app.remoteconfig.RemoteConfigFetchJob;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * The ads' remote config (also reached as AdsRemoteConfig): sets the app's defaults, fetches and
 * activates, and copies what the ad code reads later into its own "RemoteConfigPrefs" file
 * (RemoteConfigFetchJob). Built as new RemoteConfigHolder(activity, 12) it is only read.
 */
public final class RemoteConfigHolder {
    public final SharedPreferences preferences;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigHolder(Context context, int kind) {
        this.preferences = context.getSharedPreferences("RemoteConfigPrefs", 0);
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /** Completes once the fetched (or, failing that, the default) values are copied in. */
    public final Deferred fetch() {
        CompletableDeferred applied = CompletableDeferredKt.CompletableDeferred((Job) null);
        this.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            Job job = T7.y.n(T7.y.a(Dispatchers.getMain()), null, 0, new RemoteConfigFetchJob(this, null), 3);
            job.invokeOnCompletion(cause -> {
                if (cause == null) {
                    applied.complete(Unit.INSTANCE);
                } else {
                    applied.completeExceptionally(cause);
                }
                return Unit.INSTANCE;
            });
        });
        return applied;
    }

    /** Copies a boolean value. */
    public final void trackEvent(String key) {
        this.preferences.edit().putBoolean(key, this.remoteConfig.getBoolean(key)).apply();
    }

    /** Copies a number kept as text. */
    public static void updateCapping(RemoteConfigHolder holder, String key) {
        holder.preferences.edit().putString(key, holder.remoteConfig.getString(key)).apply();
    }

    /** Copies a JSON value as text. */
    public static void updateFlag(RemoteConfigHolder holder, String key) {
        holder.preferences.edit().putString(key, holder.remoteConfig.getString(key)).apply();
    }
}
