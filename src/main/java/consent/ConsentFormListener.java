package consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent form's listeners. Built with the manager alone it hears a form load (the form is
 * loaded ahead so that a later show has it); built with a next step it hears the form's dismissal,
 * records whether consent is now gathered and goes on to the next step.
 */
public final class ConsentFormListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentForm.OnConsentFormDismissedListener {
    public final ConsentForm.OnConsentFormDismissedListener next;
    public final ConsentManager consentManager;
    public final Activity activity;

    public ConsentFormListener(ConsentManager consentManager) {
        this(null, consentManager, null);
    }

    public ConsentFormListener(ConsentForm.OnConsentFormDismissedListener next, ConsentManager consentManager, Activity activity) {
        this.next = next;
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        Log.d("FirebaseConsentTracking", "consent form loaded");
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.d("FirebaseConsentTracking", "consent form not loaded: " + formError.getMessage());
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        this.consentManager.isConsentGathered = this.consentManager.canShowAds();
        if (this.next != null) {
            this.next.onConsentFormDismissed(formError);
        }
    }
}
