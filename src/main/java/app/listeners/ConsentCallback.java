package app.listeners;

import com.google.android.ump.FormError;

/**
 * What ConfigTaskHandler (kinds 12 and 13) hands the result of a consent-information update on to,
 * after it has recorded the result on the ConsentManager. Kinds 8 and 9, the refresh on every
 * activity start (ActivityLifecycleObserver), only hear it: the manager holds the result.
 */
public final class ConsentCallback {
    public final int kind;

    public ConsentCallback(byte unused, int kind) {
        this.kind = kind;
    }

    public void onConsentInfoUpdateSuccess() {
    }

    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
