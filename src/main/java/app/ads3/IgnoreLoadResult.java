package app.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument lambdas, chosen by kind. Kind 13: the native loader's callback when its
 * caller does not wait for the result (the refresh tick, a fragment view created): does nothing.
 */
public final class IgnoreLoadResult implements Function1<Object, Object> {
    public final int kind;

    public IgnoreLoadResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
