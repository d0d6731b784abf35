/*
 * Returns a speed test to its starting state from a coroutine body. It resets the UI, starts a new
 * upload results list and clears the six started and finished flags for the ping, download and
 * upload phases. invoke runs the body on a fresh instance that create builds for the same
 * SpeedTest.
 */
package app.ui2;

import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class SpeedTestResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTest speedTest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SpeedTestResetLambda speedTestResetLambda = (SpeedTestResetLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestResetLambda.invokeSuspend(unit);
        return unit;
    }

    public SpeedTestResetLambda(SpeedTest speedTest, Continuation continuation) {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTest speedTest = this.speedTest;
        speedTest.resetUi();
        // A new list is assigned rather than the old one cleared, so any holder of the old
        // reference keeps its contents. pingResults is not touched here.
        speedTest.uploadResults = new ArrayList<>();
        speedTest.pingStarted = false;
        speedTest.pingFinished = false;
        speedTest.downloadStarted = false;
        speedTest.downloadFinished = false;
        speedTest.uploadStarted = false;
        speedTest.uploadFinished = false;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestResetLambda(this.speedTest, continuation);
    }
}
