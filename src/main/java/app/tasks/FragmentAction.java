package app.tasks;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.adrequest.AdRequestCallback;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;

/**
 * Goes on after the dashboard's interstitial for a card, only while the dashboard (2131362132) is
 * still shown. Kind 18: the signal card, by action 2131361895 to signal strength; kind 20: the SIM
 * card, to the SIM information screen (2131362808).
 */
public final class FragmentAction implements AdRequestCallback {
    public final DashBoard target;
    public final int kind;

    public FragmentAction(DashBoard target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        DashBoard dashBoard = this.target;
        NavController navController = dashBoard.navController;
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == 2131362132) {
            if (this.kind == 18) {
                navController.navigate(2131361895);
            } else {
                navController.navigate(2131362808);
            }
        }
    }
}
