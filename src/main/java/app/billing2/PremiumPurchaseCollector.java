package app.billing2;

import app.ads.AdConfig;
import app.ads.AdShowController;
import app.ads.AdStore;
import app.returncheck.ReturnCheckPreferences;

import veltelix.app.billing.PremiumActivity;

import u7.v_2;

/**
 * Coroutine body that reacts to a true emission by closing the screen, resetting ad state and
 * recording the subscription.
 */
public final class PremiumPurchaseCollector extends A7.j_2 implements H7.e_2 {
    public boolean value;
    public final PremiumActivity activity;

    public PremiumPurchaseCollector(PremiumActivity premiumActivity, y7.c_2 continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        // Each emission gets a new instance carrying its own Boolean.
        PremiumPurchaseCollector premiumPurchaseCollector = new PremiumPurchaseCollector(this.activity, continuation);
        premiumPurchaseCollector.value = ((Boolean) obj).booleanValue();
        return premiumPurchaseCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPurchaseCollector) f((Boolean) obj, (y7.c_2) obj2)).h(v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        if (this.value) {
            this.activity.finish();
            AdShowController adShowController = AdConfig.adShowController;
            AdShowController.resetAdState();
            ReturnCheckPreferences returnCheckPreferences = AdStore.interstitialLoader;
            // With no interstitialLoader present, the subscribed flag is not recorded here, though
            // the finish and ad reset still happen.
            if (returnCheckPreferences != null) {
                returnCheckPreferences.setSubscribed(true);
            }
        }
        return v_2.a;
    }
}
