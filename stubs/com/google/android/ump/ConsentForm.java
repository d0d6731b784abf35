// Stand-in for Google UMP consent (not served by any registry): consent is not required here and
// ads may be requested; only the members the app calls.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
