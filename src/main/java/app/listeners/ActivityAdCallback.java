package app.listeners;

import app.adrequest.AdRequestCallback;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import utils.CollectionUtils;

/**
 * What MainActivity's back press does once its ad step is over, for the screens the in-tree
 * handlers don't cover. Kind 0: from the dashboard to the exit screen; 1 (SIM information),
 * 8 (signal strength) and 14 (speed test): back to the dashboard. Each moves only while its screen
 * is still the current one.
 */
public final class ActivityAdCallback implements AdRequestCallback {
    public final MainActivity activity;
    public final int kind;

    public ActivityAdCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362132, 2131362197);
                return;
            case 1:
                CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362808, 2131362132);
                return;
            case 8:
                CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362801, 2131362132);
                return;
            default:
                CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362831, 2131362132);
                return;
        }
    }
}
