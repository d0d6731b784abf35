/*
 * Updates a speed test's download text while the download runs, from a coroutine body that invoke
 * runs on a fresh instance made by create. It turns the download test's byte count into a speed
 * through DownloadTest.computeSpeed, formats it with speedFormat and writes it into downLoadtext.
 * The gauge is left alone.
 */
package app.ui2;

import android.widget.TextView;

import nettest.DownloadTest;
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.NumberFormat;

public final class SpeedTestDownloadTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTest speedTest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SpeedTestDownloadTextLambda speedTestDownloadTextLambda = (SpeedTestDownloadTextLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestDownloadTextLambda.invokeSuspend(unit);
        return unit;
    }

    public SpeedTestDownloadTextLambda(SpeedTest speedTest, Continuation continuation) {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTest speedTest = this.speedTest;
        TextView textView = speedTest.getBinding().downLoadtext;
        StringBuilder sb = new StringBuilder();
        NumberFormat numberFormat = speedTest.speedFormat;
        DownloadTest downloadTest = speedTest.downloadTest;
        // A null downloadTest means the late-initialised field was never set, so the body throws
        // UninitializedPropertyAccessException below and updates nothing.
        if (downloadTest != null) {
            // The speed so far is computed from the bytes received. The final result in
            // SpeedTestDownloadResultLambda formats the whole download's speed.
            sb.append(numberFormat.format(DownloadTest.computeSpeed(downloadTest.getDownloadedBytes())));
            // This uses string resource 2132017497, the same as the final result, so the live text
            // and the final text share one format. Whichever lambda runs last decides the text
            // shown.
            textView.setText(speedTest.getString(2132017497, sb.toString()));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadTest");
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestDownloadTextLambda(this.speedTest, continuation);
    }
}
