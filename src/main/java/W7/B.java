package W7;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * kotlinx.coroutines' flow constructors under their obfuscated name; each member only hands on to
 * the real one: a = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with Kotlin's
 * default-argument mask (bit 1 replay 0, bit 2 extraBufferCapacity 0, bit 4 SUSPEND),
 * b = MutableStateFlow(value).
 */
public final class B {
    private B() {
    }

    public static MutableSharedFlow a(int replay, int extraBufferCapacity, int onBufferOverflow, int defaultsMask) {
        return SharedFlowKt.MutableSharedFlow((defaultsMask & 1) != 0 ? 0 : replay,
                (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity,
                (defaultsMask & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow]);
    }

    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
