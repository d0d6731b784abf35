package app.media;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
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
        this.preferences = context.getSharedPreferences("RemoteConfigPrefs", Context.MODE_PRIVATE);
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /** Completes once the fetched (or, failing that, the default) values are copied in. */
    public final Deferred fetch() {
        CompletableDeferred applied = CompletableDeferredKt.CompletableDeferred((Job) null);
        this.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigFetchJob(this, null));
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
    public final void copyBoolean(String key) {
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

    /**
     * As AdStore.adShowRateCalculator, the ads' show rate: loads and impressions counted per ad type
     * (index 0 loads, 1 impressions).
     */
    public final java.util.EnumMap<app.models.AdType, int[]> adCounts = new java.util.EnumMap<>(app.models.AdType.class);

    /** Counts a loaded ad of this type. */
    public final synchronized void recordLoad(app.models.AdType type) {
        countFor(type)[0]++;
    }

    /** Counts an impression of this type and logs its show rate (impressions per load). */
    public final synchronized void recordImpression(app.models.AdType type) {
        int[] counts = countFor(type);
        counts[1]++;
        android.util.Log.d("AdShowRate", type + ": " + counts[1] + " shown of " + counts[0] + " loaded");
    }

    private int[] countFor(app.models.AdType type) {
        int[] counts = this.adCounts.get(type);
        if (counts == null) {
            counts = new int[2];
            this.adCounts.put(type, counts);
        }
        return counts;
    }
}
