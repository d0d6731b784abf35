/*
 * Updates a speed test's upload speed text from a coroutine body that invoke runs on a fresh
 * instance made by create. It asks the upload test for its current speed, formats it with
 * speedFormat into string resource 2132017497 and writes it into floatText. The gauge is left
 * alone.
 */
package app.ui2;

import android.widget.TextView;

import nettest.UploadTest;
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.NumberFormat;

public final class SpeedTestUploadResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTest speedTest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SpeedTestUploadResultLambda speedTestUploadResultLambda = (SpeedTestUploadResultLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestUploadResultLambda.invokeSuspend(unit);
        return unit;
    }

    public SpeedTestUploadResultLambda(SpeedTest speedTest, Continuation continuation) {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTest speedTest = this.speedTest;
        // The upload figure goes into floatText, not downLoadtext, so the download text written by
        // the download lambdas stays as it was.
        TextView textView = speedTest.getBinding().floatText;
        NumberFormat numberFormat = speedTest.speedFormat;
        UploadTest uploadTest = speedTest.uploadTest;
        // uploadTest is late-initialised. Before it is assigned, the body throws
        // UninitializedPropertyAccessException and the text is not updated.
        if (uploadTest != null) {
            // The speed comes from the bytes sent so far.
            textView.setText(speedTest.getString(2132017497, numberFormat.format(uploadTest.currentSpeed())));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uploadTest");
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestUploadResultLambda(this.speedTest, continuation);
    }
}
