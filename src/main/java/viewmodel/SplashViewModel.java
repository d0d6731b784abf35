package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import traffic.TrafficMonitor;

/**
 * The activity-scoped view model the splash screen creates on start (shared with later screens).
 */
public final class SplashViewModel extends ViewModel {
    /** The 4G settings screen's live meter: each SpeedResult its TrafficMonitor publishes. */
    public final MutableLiveData speedUpdates = new MutableLiveData();
    public final TrafficMonitor trafficMonitor = new TrafficMonitor(speedUpdates);
}
