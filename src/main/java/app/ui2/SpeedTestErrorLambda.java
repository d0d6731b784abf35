/*
 * Reports a failed speed-test connection from a coroutine body. It shows a long snackbar on the
 * fragment's root layout and then resets the speed-test screen through resetUi. invoke runs the
 * body on a fresh instance that create builds for the same SpeedTest.
 */
package app.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;

import utils.SnackBars;
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SpeedTestErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTest speedTest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SpeedTestErrorLambda speedTestErrorLambda = (SpeedTestErrorLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestErrorLambda.invokeSuspend(unit);
        return unit;
    }

    public SpeedTestErrorLambda(SpeedTest speedTest, Continuation continuation) {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTest speedTest = this.speedTest;
        ConstraintLayout constraintLayout = speedTest.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The root is null-checked before use and throws NullPointerException if missing. The view
        // lifecycle owner goes to SnackBars.snackBar together with the root.
        SnackBars.snackBar(constraintLayout, "Can't connect to Server", Snackbar.LENGTH_LONG, speedTest.getViewLifecycleOwner()).show();
        // resetUi runs after show(), so the snackbar stays up while the screen resets.
        speedTest.resetUi();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestErrorLambda(this.speedTest, continuation);
    }
}
