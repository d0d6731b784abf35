package callback;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.adrequest.AdRequestCallback;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;

/**
 * Goes on after the dashboard's interstitial (kind 4): opens the screen of the card or menu entry
 * at position (the DashboardClickListener kind that asked), only while the dashboard
 * (2131362132) is still shown.
 */
public final class PromptCallback implements AdRequestCallback {
    public final DashBoard dashBoard;
    public final int position;
    public final int kind;

    public PromptCallback(DashBoard dashBoard, int position, int kind) {
        this.dashBoard = dashBoard;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        NavController navController = this.dashBoard.navController;
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null || currentDestination.getId() != 2131362132) {
            return;
        }
        switch (this.position) {
            case 1:
                navController.navigate(2131362268);
                return;
            case 2:
                navController.navigate(2131362831);
                return;
            case 10:
                navController.navigate(2131362197);
                return;
            case 13:
                navController.navigate(2131362230);
                return;
            default:
                return;
        }
    }
}
