// Stand-in for Google UMP consent (not served by any registry): consent is not required here and
// ads may be requested; only the members the app calls.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    int getConsentStatus();

    boolean canRequestAds();

    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener);

    void reset();
}
