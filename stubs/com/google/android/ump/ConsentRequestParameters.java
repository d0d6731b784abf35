// Stand-in for Google UMP consent (not served by any registry): consent is not required here and
// ads may be requested; only the members the app calls.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean underAgeOfConsent;

    ConsentRequestParameters(boolean underAgeOfConsent) {
        this.underAgeOfConsent = underAgeOfConsent;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return underAgeOfConsent;
    }

    public static class Builder {
        private boolean underAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            this.underAgeOfConsent = underAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(underAgeOfConsent);
        }
    }
}
