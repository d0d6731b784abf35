/*
 * Four app-open event streams, each carrying Unit. The app-open coroutines emit into them and
 * other code collects from them.
 */
package ads.appopen;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class AppOpenAdEvents {
    /**
     * The arguments are replay 0, extra buffer 0 and SUSPEND. A late collector misses past events,
     * and each emit waits for the current collectors.
     */
    public static final MutableSharedFlow adLoaded = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public static final MutableSharedFlow adFailedToLoad = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow adDismissed = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow adImpression = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
