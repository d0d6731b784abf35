package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx.coroutines' scope and builder functions under a renamed class; each member only hands on
 * to the real one: launch = launch (through T7.y, with Kotlin's default-argument mask),
 * create / createScope / scopeOf = CoroutineScope(context), newJob = Job().
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultsMask) {
        return T7.y.n(scope, context, start, block, defaultsMask);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }
}
