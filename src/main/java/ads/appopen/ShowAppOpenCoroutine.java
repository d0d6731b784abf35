/*
 * Runs the app-open show as a coroutine body with no suspension point, so it completes in a single
 * pass and carries no label.
 */
package ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the cached app-open ad over the activity; an ad shows once, so the cache is emptied (the
 * dismissal loads the next one).
 */
public final class ShowAppOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ShowAppOpenCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAppOpenCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAppOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The static is read once into a local, so clearing it below does not affect the ad being
        // shown.
        AppOpenAd ad = AppOpenHelper.appOpenAd;
        if (ad != null) {
            // Clearing the cache before show means a second run finds null and shows nothing. With
            // no cached ad, the coroutine does nothing at all.
            AppOpenHelper.appOpenAd = null;
            ad.show(this.activity);
        }
        return Unit.INSTANCE;
    }
}
