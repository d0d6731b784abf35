/*
 * Refreshes a speed test's ping display from a coroutine body. It makes sure the gauge is visible
 * and writes the latest ping result into pingText, leaving the needle where it is. invoke runs the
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
import kotlinx.coroutines.CoroutineScope;

public final class SpeedTestStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTest speedTest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SpeedTestStatusLambda speedTestStatusLambda = (SpeedTestStatusLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestStatusLambda.invokeSuspend(unit);
        return unit;
    }

    public SpeedTestStatusLambda(SpeedTest speedTest, Continuation continuation) {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTest speedTest = this.speedTest;
        // The check skips the call when the gauge is already shown.
        if (speedTest.getBinding().speedView.getVisibility() != View.VISIBLE) {
            speedTest.getBinding().speedView.setVisibility(View.VISIBLE);
        }
        // The latest entry is formatted with speedFormat into string resource 2132017529. last()
        // throws NoSuchElementException when pingResults is empty.
        speedTest.getBinding().pingText.setText(speedTest.getString(2132017529, "" + speedTest.speedFormat.format(CollectionsKt.last(speedTest.pingResults))));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestStatusLambda(this.speedTest, continuation);
    }
}
