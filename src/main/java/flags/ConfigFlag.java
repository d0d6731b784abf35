package flags;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A switch the screens read as its current value (AdStore.loadConfig: true hides the dashboard's
 * premium entries). It starts false.
 */
public final class ConfigFlag {
    private final MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public Boolean getValue() {
        return this.state.getValue();
    }

    public void setValue(Boolean value) {
        this.state.setValue(value);
    }
}
