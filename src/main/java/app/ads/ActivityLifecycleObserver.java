/*
 * Watches every activity of the app. When an activity starts, it refreshes the consent information
 * and then, on the IO dispatcher, registers the shared connectivity receiver on that activity and
 * records it as the current one. When the activity stops, it unregisters the receiver. When an
 * activity whose simple class name equals AdConfig.currentScreenName is destroyed, it queues a
 * one-shot ReturnCheckWorker in WorkManager. The remaining callbacks only reject null arguments.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


import app.config.ConfigTaskHandler;

import consent.ConsentManager;

import app.listeners.ConsentCallback;

import com.google.android.ump.ConsentRequestParameters;

import java.util.HashSet;

import veltelix.app.events.ReturnCheckWorker;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Kotlin reflection gives a null simple name for anonymous classes, so those never match.
        // Otherwise only the activity whose class name equals the stored screen name queues the
        // check.
        if (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName() != null && Intrinsics.areEqual(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName(), AdConfig.currentScreenName)) {
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ReturnCheckWorker.class);
            // Later assignments win: the network type ends as CONNECTED; nothing else is required.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).setRequiredNetworkType(NetworkType.CONNECTED).build();
            requestBuilder.setConstraints(constraints);
            OneTimeWorkRequest request = requestBuilder.build();
            // WorkManager keeps the request after the activity is destroyed and runs it once a
            // connected network is available.
            WorkManager.getInstance(activity).enqueue(request);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        ConsentManager consentManager = AdConfig.consentManager;
        if (consentManager == null) {
            // AdConfig.consentManager has no default, so it must be assigned before the first
            // activity starts or this throws.
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
        }
        // The two callbacks differ only by their code. The first is passed on success and the
        // second on failure of the consent update.
        ConsentCallback consentCallback = new ConsentCallback((byte) 0, 8);
        ConsentCallback consentCallback2 = new ConsentCallback((byte) 0, 9);
        // Once the manager reports its info as updated, no request is made and the success
        // callback runs synchronously on this thread.
        if (consentManager.infoUpdated) {
            consentCallback.onConsentInfoUpdateSuccess();
        } else {
            ConsentRequestParameters requestParameters = (ConsentRequestParameters) consentManager.requestParameters.getValue();
            ConfigTaskHandler successListener = new ConfigTaskHandler(12, consentManager, consentCallback);
            ConfigTaskHandler failureListener = new ConfigTaskHandler(13, consentManager, consentCallback2);
            // The request uses the manager's lazily built parameters. The handlers receive the
            // manager together with the matching callback.
            consentManager.consentInformation.requestConsentInfoUpdate(activity, requestParameters, successListener, failureListener);
        }
        // Registration is launched on Dispatchers.getIO() without waiting for the consent request to finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterConnectivityReceiver(activity, null));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // This pairs with the registration launched in onActivityStarted. It runs on the IO
        // dispatcher and returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnregisterConnectivityReceiver(activity, null));
    }
}
