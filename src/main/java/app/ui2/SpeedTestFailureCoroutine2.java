/*
 * Coroutine body run when a speed test cannot go on. It shows a long snackbar on the speed test
 * screen, asks the SpeedTest fragment to cancel its tests and then cancels the coroutine scope it
 * was started with. create copies that scope into the scope field, and invoke builds a fresh
 * instance and runs the body at once.
 */
package app.ui2;

import kotlin.ResultKt;
import androidx.constraintlayout.widget.ConstraintLayout;

import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

import utils.SnackBars;

public final class SpeedTestFailureCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object scope;
    public final SpeedTest speedTest;

    public SpeedTestFailureCoroutine2(SpeedTest speedTest, Continuation continuation)
    {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        SpeedTestFailureCoroutine2 speedTestFailureCoroutine = new SpeedTestFailureCoroutine2(speedTest, continuation);
        // The scope is kept on the new instance because invokeSuspend reads it to cancel that
        // scope at the end.
        speedTestFailureCoroutine.scope = obj;
        return speedTestFailureCoroutine;
    }

    // Reports the failure, stops the running tests and cancels the calling scope
    @Override
    public final Object invokeSuspend(Object obj)
    {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        SpeedTest speedTest = this.speedTest;
        ConstraintLayout constraintLayout = speedTest.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The snackbar is attached to the binding's root and tied to the view lifecycle owner.
        // getViewLifecycleOwner throws when the fragment has no view, so this must run while the
        // view exists.
        SnackBars.snackBar(constraintLayout, "Speed test not available try again", Snackbar.LENGTH_LONG, speedTest.getViewLifecycleOwner()).show();
        speedTest.cancelTests();

        // Cancelling comes last, after the message and cancelTests. Since no suspension point
        // follows, the body still returns Unit.
        CoroutineScopeKt.cancel(coroutineScope, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        CoroutineScope coroutineScope = (CoroutineScope)obj;
        Continuation continuation = (Continuation)obj2;
        SpeedTestFailureCoroutine2 speedTestFailureCoroutine = (SpeedTestFailureCoroutine2)create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        speedTestFailureCoroutine.invokeSuspend(unit);
        return unit;
    }
}
