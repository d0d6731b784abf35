package veltelix.app.events;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import analytics.Analytics;

import app.returncheck.DropAdEventSender;
import app.returncheck.DropScreenEventSender;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.Dispatchers;

/**
 * Queued by ReturnCheckTracker when the app goes to the background, to run after the user-drop
 * timer. If the user has not come back by then (the stop time is still stored), the screen and
 * the ad last shown are reported as user_drop_screen and user_drop_ad.
 */
public final class ReturnCheckWorker extends Worker {

    public ReturnCheckWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("ReturnCheckPrefs", Context.MODE_PRIVATE);
        if (preferences.getLong("lastBackgroundTime", 0L) != 0) {
            FirebaseAnalytics analytics = Analytics.getInstance();
            Bundle screen = new Bundle();
            screen.putString("last_screen_shown", preferences.getString("lastScreenShown", "DEFAULT"));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DropScreenEventSender(analytics, screen, null));
            Bundle ad = new Bundle();
            ad.putString("last_ad_shown", preferences.getString("lastAdShown", "DEFAULT"));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DropAdEventSender(analytics, ad, null));
        }
        return Result.success();
    }
}
