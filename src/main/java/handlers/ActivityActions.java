package handlers;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import update.InAppUpdateHelper;

/**
 * A one-argument step run for an activity, then handed on. Kind 2: the update check's answer; an
 * available update starts Play's update flow, otherwise the check ends in next.
 */
public final class ActivityActions implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 next;
    public final Activity activity;

    public ActivityActions(int kind, Function1 next, Activity activity) {
        this.kind = kind;
        this.next = next;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        AppUpdateInfo info = (AppUpdateInfo) value;
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && !activity.isFinishing()) {
            Log.i("CheckUpdate", "update available");
            InAppUpdateHelper.appUpdateManager.startUpdateFlowForResult(info, InAppUpdateHelper.IMMEDIATE, activity, InAppUpdateHelper.UPDATE_REQUEST_CODE);
            return Unit.INSTANCE;
        }
        next.invoke(value);
        return Unit.INSTANCE;
    }
}
