package update;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The in-app update check's state: the process's update manager, the activity the check runs for,
 * and the listener told of install progress.
 */
public final class InAppUpdateHelper {
    /** Install status "downloaded": the update waits for a restart. */
    public static final int STATUS_DOWNLOADED = 11;
    /** Play's request code for the update flow the check starts. */
    public static final int UPDATE_REQUEST_CODE = 500;
    /** Update type "immediate". */
    public static final int IMMEDIATE = 1;

    public static AppUpdateManager appUpdateManager;
    public static Activity activity;
    public static final InstallStateUpdatedListener installListener = installStatus -> {
        Log.i("CheckUpdate", "install status " + installStatus);
    };

    private InAppUpdateHelper() {
    }
}
