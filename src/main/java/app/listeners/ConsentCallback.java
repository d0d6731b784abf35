package app.listeners;

import com.google.android.ump.FormError;

/**
 * What ConfigTaskHandler (kinds 12 and 13) hands the result of a consent-information update on to,
 * after it has recorded the result on the ConsentManager.
 */
public interface ConsentCallback {
    void onConsentInfoUpdateSuccess();

    void onConsentInfoUpdateFailure(FormError formError);
}
