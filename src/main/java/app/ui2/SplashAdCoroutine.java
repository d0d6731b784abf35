package app.ui2;

import androidx.fragment.app.FragmentActivity;

import ads.appopen.SplashAdTask;
import app.ads.AdStore;
import app.models.AdType;
import app.returncheck.ReturnCheckPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import nortanor.four4glte.only.networkmode.app.fragments.Splash;

/**
 * Runs the splash ad on the splash view's lifecycle: the app-open ad first or the interstitial
 * first, as the return-check preferences choose, each step falling back to the other and ending in
 * SplashAction (the next screen). When no ad has made an impression after "Splash_timer" seconds,
 * the splash moves on by itself.
 */
public final class SplashAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public CompletableDeferred shown;
    public final Splash splash;

    public SplashAdCoroutine(Splash splash, Continuation continuation) {
        super(2, continuation);
        this.splash = splash;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashAdCoroutine(this.splash, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Splash splash = this.splash;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                FragmentActivity activity = splash.requireActivity();
                ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
                // Without the preferences the app-open ad goes first and the timer is 30 s.
                boolean appOpenFirst = preferences == null || preferences.getAdType(activity) == AdType.APP_OPEN;
                long timerSeconds = preferences != null ? preferences.preferences.getInt("Splash_timer", 30) : 30;
                this.shown = CompletableDeferredKt.CompletableDeferred(null);
                new SplashAdTask(this.shown, activity, new SplashAction(splash, 1), appOpenFirst ? 0 : 4).runSplashStep();
                this.label = 1;
                if (DelayKt.delay(timerSeconds * 1000, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!this.shown.isCompleted()) {
            new SplashAction(splash, 1).invoke();
        }
        return Unit.INSTANCE;
    }
}
