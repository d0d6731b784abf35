/*
 * Starts a speed test's ping display from a coroutine body. It makes the gauge visible, gives the
 * needle a small random move, and writes the latest ping result into pingText. invoke runs the
 * body on a fresh instance that create builds for the same SpeedTest.
 */
package app.ui2;

import android.view.View;

import kotlin.collections.CollectionsKt;
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;

public final class SpeedTestGaugeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTest speedTest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SpeedTestGaugeLambda speedTestGaugeLambda = (SpeedTestGaugeLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestGaugeLambda.invokeSuspend(unit);
        return unit;
    }

    public SpeedTestGaugeLambda(SpeedTest speedTest, Continuation continuation) {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTest speedTest = this.speedTest;
        speedTest.getBinding().speedView.setVisibility(View.VISIBLE);
        // Moves the needle to a random position while the ping result is shown
        speedTest.getBinding().speedView.speedTo(Random.Default.nextFloat(), 3000L);
        // last() throws NoSuchElementException if pingResults is empty, so at least one ping
        // result must be stored first. The formatted number fills string resource 2132017529.
        speedTest.getBinding().pingText.setText(speedTest.getString(2132017529, "" + speedTest.speedFormat.format(CollectionsKt.last(speedTest.pingResults))));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestGaugeLambda(this.speedTest, continuation);
    }
}
