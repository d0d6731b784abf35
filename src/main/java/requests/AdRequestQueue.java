package requests;

import java.util.LinkedList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The serial ad-load queue: callers offer an AdRequest under the lock of pendingRequests and
 * launch ProcessRequestsTask on scope, which makes the loads one after the other on the main
 * thread.
 */
public final class AdRequestQueue {
    public final String tag = "AdRequestQueue";
    public final LinkedList<AdRequest> pendingRequests = new LinkedList<>();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
}
