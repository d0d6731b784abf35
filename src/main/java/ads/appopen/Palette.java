package ads.appopen;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class Palette {
    public static final MutableSharedFlow defaultColor = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    static {
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public static final MutableSharedFlow lightColor = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow darkColor = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow accentColor = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
