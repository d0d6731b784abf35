/*
 * Collects NativeAdManager.adStateFlow into a NativeAdPresenter built for one container, activity,
 * calling place name and placement. create copies the four captured values into a fresh instance
 * for each launch, and invoke runs it at once with Unit as the starting result. The presenter is
 * made only when invokeSuspend starts from label 0, so each launch gets its own presenter. The
 * lambda ends with Unit only if collect returns.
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
 * Shows the shared native slot in a screen's container: every ad put into
 * NativeAdManager.adStateFlow (the cached one first, then each refresh) goes to a NativeAdPresenter
 * for this container, until the job is cancelled.
 */
public final class NativeAdDisplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FragmentActivity activity;
    public final FrameLayout container;
    public final String callingPlaceName;
    public final AdPosition placement;

    public NativeAdDisplayCoroutine(FragmentActivity activity, FrameLayout container, String callingPlaceName, AdPosition placement, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.container = container;
        this.callingPlaceName = callingPlaceName;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdDisplayCoroutine(this.activity, this.container, this.callingPlaceName, this.placement, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdDisplayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is already 1, so if collect suspends, the later resume goes to case 1 and
                // neither builds a second presenter nor collects again.
                if (NativeAdManager.adStateFlow.collect(new NativeAdPresenter(this.container, this.activity, this.callingPlaceName, this.placement), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed or cancelled collect is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            // Reached only when label holds a value other than 0 or 1.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
