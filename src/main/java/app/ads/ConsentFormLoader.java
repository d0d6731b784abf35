/*
 * Runs as a coroutine body. create copies the captured flag into a new instance for each start,
 * invoke builds that instance and runs it, and invokeSuspend does all the work in one pass with no
 * suspension point.
 */
package app.ads;

import android.content.Context;

import consent.ConsentFormListener;
import consent.ConsentManager;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Coroutine body that loads a consent form only when the device is connected (isConnected), consent is not yet
 * gathered and a form is available.
 */
public final class ConsentFormLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isConnected;

    public ConsentFormLoader(boolean isConnected, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isConnected = isConnected;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConsentFormLoader(this.isConnected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentFormLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any check.
        kotlin.ResultKt.throwOnFailure(obj);
        // When not connected, nothing happens. No waiting is done in this body.
        if (this.isConnected) {
            ConsentManager consentManager = AdConfig.consentManager;
            // An unassigned manager throws UninitializedPropertyAccessException rather than being
            // skipped.
            if (consentManager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                throw null;
            }
            if (!consentManager.isConsentGathered) {
                // RegisterConnectivityReceiver sets currentActivity when an activity starts. Until
                // then it is null and no form loads.
                Context context = AdConfig.currentActivity;
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        // The field is read again, and the same unassigned-manager rule applies.
                        ConsentManager consentManager2 = AdConfig.consentManager;
                        if (consentManager2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                            throw null;
                        }
                        if (consentManager2.consentInformation.isConsentFormAvailable()) {
                            // Each of the two listeners is a new ConsentFormListener bound to the
                            // same manager. The application context, not the activity, is passed
                            // to the loader.
                            UserMessagingPlatform.loadConsentForm(applicationContext, new ConsentFormListener(consentManager2), new ConsentFormListener(consentManager2));
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
