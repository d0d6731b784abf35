package routes;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.billing2.PremiumView;
import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage;

/**
 * What the language screen does once the paywall it opened (after onboarding, on Next) is closed:
 * go on to the dashboard (action 2131361886), only while the language screen is still shown.
 * Kind 17 is the "Premium_AppLanguage" route, kind 19 the "AppLanguage" one.
 */
public final class PremiumActions implements PremiumView {
    public final AppLanguage screen;
    public final int kind;

    public PremiumActions(AppLanguage screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void showOffers() {
        NavController navController = screen.navController;
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == 2131362072) {
            navController.navigate(2131361886, null);
        }
    }

    @Override
    public final void hideOffers() {
        showOffers();
    }
}
