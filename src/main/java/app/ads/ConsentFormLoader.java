package app.ads;

import android.content.Context;

import app.consent.ConsentFormCallback;
import app.consent.ConsentManager;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Coroutine body that loads a consent form only when $delayTwoSecond is true, consent is not yet
 * gathered and no form is available.
 */
public final class ConsentFormLoader extends A7.j_2 implements H7.e_2 {
    public final boolean $delayTwoSecond;

    public ConsentFormLoader(boolean z3, y7.c_2 continuation) {
        super(2, continuation);
        this.$delayTwoSecond = z3;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new ConsentFormLoader(this.$delayTwoSecond, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentFormLoader) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        // When the flag is false, nothing happens. No waiting is done in this body.
        if (this.$delayTwoSecond) {
            ConsentManager consentManager = AdConfig.consentManager;
            if (consentManager == null) {
                I7.h_2.i("consentManager");
                throw null;
            }
            if (!consentManager.isConsentGathered) {
                // A current activity is required, and it is set only by
                // RegisterConnectivityReceiver. The application context, not the activity, is
                // handed to the loader.
                Context context = AdConfig.currentActivity;
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        ConsentManager consentManager2 = AdConfig.consentManager;
                        if (consentManager2 == null) {
                            I7.h_2.i("consentManager");
                            throw null;
                        }
                        if (!consentManager2.consentInformation.isConsentFormAvailable()) {
                            // Separate ConsentFormCallback instances serve as the success and the
                            // failure listener.
                            UserMessagingPlatform.loadConsentForm(applicationContext, new ConsentFormCallback(consentManager2), new ConsentFormCallback(consentManager2));
                        }
                    }
                }
            }
        }
        return u7.v_2.a;
    }
}
