/*
 * Shows the final download result of a speed test from a coroutine body. It formats the download
 * test's value with the fragment's speedFormat into downLoadtext and moves the gauge needle to the
 * same value. invoke makes a fresh instance through create that shares the same SpeedTest. The
 * body has no suspension point, so it runs to completion in one call.
 */
package app.ui2;

import android.widget.TextView;

import nettest.DownloadTest;
import com.github.anastr.speedviewlib.Gauge;
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.NumberFormat;

public final class SpeedTestDownloadResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTest speedTest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SpeedTestDownloadResultLambda speedTestDownloadResultLambda = (SpeedTestDownloadResultLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestDownloadResultLambda.invokeSuspend(unit);
        return unit;
    }

    public SpeedTestDownloadResultLambda(SpeedTest speedTest, Continuation continuation) {
        super(2, continuation);
        this.speedTest = speedTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit as the resume value, so this check does not throw.
        ResultKt.throwOnFailure(obj);
        SpeedTest speedTest = this.speedTest;
        TextView textView = speedTest.getBinding().downLoadtext;
        StringBuilder sb = new StringBuilder();
        NumberFormat numberFormat = speedTest.speedFormat;
        DownloadTest downloadTest = speedTest.downloadTest;
        // downloadTest is late-initialised. Reading it before it is assigned throws
        // UninitializedPropertyAccessException, so this body must run only after the download test
        // exists.
        if (downloadTest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadTest");
            throw null;
        }
        // The whole download's speed is formatted as is. The same value drives the gauge,
        // so the text and the needle agree.
        sb.append(numberFormat.format(downloadTest.getValue()));
        // The formatted number is the argument of string resource 2132017497, the same resource
        // that SpeedTestDownloadTextLambda and SpeedTestUploadResultLambda use.
        textView.setText(speedTest.getString(2132017497, sb.toString()));
        Gauge gauge = speedTest.getBinding().speedView;
        DownloadTest downloadTest2 = speedTest.downloadTest;
        if (downloadTest2 != null) {
            // The needle moves in 100 ms, close to at once. For example, a speed of 23.75
            // moves it to 23.75f.
            gauge.speedTo((float) downloadTest2.getValue(), 100L);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadTest");
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestDownloadResultLambda(this.speedTest, continuation);
    }
}
