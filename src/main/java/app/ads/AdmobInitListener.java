/*
 * Receives the Mobile Ads SDK's initialization result and always reports TRUE to the stored
 * callback. It then opens AdStore's storage-backed objects with the application context and logs
 * the completion.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.helpers.AppContextHolder;
import app.startup.JsonOptions;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdmobInitListener implements OnInitializationCompleteListener {

    public final JsonOptions callback;

    public AdmobInitListener(JsonOptions callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        // The callback gets TRUE whatever the individual adapter statuses say.
        callback.invoke(Boolean.TRUE);
        // This runs only after the callback returns, so any work the callback does synchronously
        // happens before AdStore.init.
        AdStore.init(AppContextHolder.getContext());
        Log.i("ADMOB_INITIALIZE", "initAdmob: Initialized");
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");
    }

}
