package app.session;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether a valid purchase was found in this session, as a flow (also read as SharedState.state):
 * PurchaseQueryListener sets it false when none is found, refresh() sets it true when one is.
 */
public final class SessionManager {
    public static final MutableStateFlow store = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private SessionManager() {
    }

    public static void refresh() {
        store.setValue(Boolean.TRUE);
    }
}
