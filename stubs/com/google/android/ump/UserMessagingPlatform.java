// Stand-in for Google UMP consent (not served by any registry): consent is not required here and
// ads may be requested; only the members the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent is not required here: the status is NOT_REQUIRED (UNKNOWN after reset() until the next
 * info update) and ads may be requested. No form is ever available, so loading one fails and the "show if required" calls dismiss at once. Listeners are
 * called on the main thread.
 */
public final class UserMessagingPlatform {
    private static final Info INFO = new Info();

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        post(() -> failure.onConsentFormLoadFailure(new FormError(3, "No available form can be built.")));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required.")));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class Info implements ConsentInformation {
        private int status = ConsentStatus.NOT_REQUIRED;

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
            post(() -> {
                status = ConsentStatus.NOT_REQUIRED;
                successListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }
    }
}
