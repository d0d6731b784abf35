package T7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' builders under their obfuscated name; each member only hands on to the real
 * one: n = launch (with Kotlin's default-argument mask: bit 1 default context, bit 2 default start),
 * a = CoroutineScope(context).
 */
public final class y {

    private y() {
    }

    public static Job n(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultsMask) {
        CoroutineContext launchContext = (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaultsMask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
