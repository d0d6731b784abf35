/*
 * Wraps one call to AdLaunchCoroutineKt.adLaunchCoroutine in a suspending lambda, so it can be
 * launched with a screen's container, activity, calling place name and placement. The four values
 * are fixed at construction and copied into each new instance that create makes. invokeSuspend
 * passes them on, container first, and the lambda finishes with Unit once that call returns.
 */
package app.ads3;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import placement.AdPosition;

/**
 * NativeAdManager's waiting load: runs adLaunchCoroutine for the screen's container, which loads
 * and shows the native ad each time AdStore.adFlow is raised, until the job is cancelled.
 */
public final class AdLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 while the call is suspended; any other value reaches the
     * IllegalStateException.
     */
    public int label;
    public final FragmentActivity activity;
    public final FrameLayout container;
    public final String callingPlaceName;
    public final AdPosition placement;

    public AdLaunchCoroutine(FragmentActivity activity, FrameLayout container, String callingPlaceName, AdPosition placement, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.container = container;
        this.callingPlaceName = callingPlaceName;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLaunchCoroutine(this.activity, this.container, this.callingPlaceName, this.placement, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used, so a non-scope argument throws
        // ClassCastException.
        return ((AdLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // starting the call again.
                this.label = 1;
                if (AdLaunchCoroutineKt.adLaunchCoroutine(this.container, this.activity, this.callingPlaceName, this.placement, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows the failure the call resumed with, such as a cancellation, instead of
                // returning Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
