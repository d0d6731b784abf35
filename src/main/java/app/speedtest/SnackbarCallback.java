package app.speedtest;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

/**
 * Callback of the app's snackbars; kind 0 is the dashboard's permission snackbar. Logs when it is
 * dismissed.
 */
public final class SnackbarCallback extends Snackbar.Callback {
    public final int kind;

    public SnackbarCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        Log.d("Snackbar", "dismissed: " + this.kind + " event " + event);
    }
}
