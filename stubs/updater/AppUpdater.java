package updater;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.Task;

import java.util.HashSet;
import java.util.Set;

/**
 * Play in-app update stand-in (see module.UpdateModule): the update manager. No store is reachable
 * here, so every request answers that no update is available; install listeners are kept but never
 * called.
 */
public final class AppUpdater {
    public final Context context;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public AppUpdater(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> requestUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
    }

    /** Starts the store's update screen; never reached with this stand-in, which offers no update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }

    /** The registered install listeners. */
    public static final class ListenerRegistry {
        public final Logger logger = new Logger();
        public final Set<Object> listeners = new HashSet<>();
        public boolean registered;

        /** Listens for install broadcasts while any listener is registered. */
        public void updateRegistration() {
            registered = !listeners.isEmpty();
        }
    }

    public static final class Logger {
        public void log(String message) {
            Log.i("AppUpdater", message);
        }
    }
}
