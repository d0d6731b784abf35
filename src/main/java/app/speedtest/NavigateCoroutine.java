/*
 * Coroutine body launched by the resume observer; it makes a single navigate call with an action
 * and arguments, guarded by a destination captured before launch.
 */
package app.speedtest;

import kotlin.ResultKt;
import android.os.Bundle;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;

public final class NavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavDestination destination;
    public final int destinationId;
    public final int actionId;
    public final Bundle args;
    public final NavController navController;

    public NavigateCoroutine(NavDestination destination, int destinationId, NavController navController, int actionId, Bundle args, Continuation continuation) {
        super(2, continuation);
        this.destination = destination;
        this.destinationId = destinationId;
        this.navController = navController;
        this.actionId = actionId;
        this.args = args;
    }

    /**
     * Builds a fresh copy bound to the given continuation, and the coroutine machinery calls this
     * to start each run; the first argument is ignored.
     */
    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new NavigateCoroutine(this.destination, this.destinationId, this.navController, this.actionId, this.args, continuation);
    }

    // Navigates only while the controller is still on the expected destination.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any navigation.
        ResultKt.throwOnFailure(result);
        // The destination was read when the coroutine was built, not now, so a change made between
        // launch and this run is not seen; a null destination skips navigation.
        if (this.destination != null && this.destination.getId() == this.destinationId) {
            try {
                this.navController.navigate(this.actionId, this.args);
            } catch (Exception e) {
                // A failed navigate is logged and swallowed, so the coroutine still completes
                // normally.
                Log.e("TAG", "onResume: ", e);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NavigateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
