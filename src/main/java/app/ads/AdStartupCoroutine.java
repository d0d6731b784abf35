/*
 * Runs the first ad loads as one coroutine body without suspension. Both loads start in order,
 * using the context given to the constructor.
 */
package app.ads;

import android.content.Context;

import ads.appopen.AppOpenHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The first full-screen ad loads (AdInitCoroutine starts it): the interstitial, only when none is
 * cached, and the app-open ad.
 */
public final class AdStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    /**
     * create hands the same context to each copy.
     */
    public AdStartupCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdStartupCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The interstitial preload starts first, then the app-open load. The null second argument
        // is passed as is to AppOpenHelper.loadAd.
        InterstitialManager.preload(this.context);
        AppOpenHelper.loadAd(this.context, null);
        return Unit.INSTANCE;
    }
}
