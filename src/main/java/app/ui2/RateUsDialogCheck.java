package app.ui2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads3.NativeAdManager;
import app.helpers.AppContextHolder;
import prefs.PrefsHolder;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

public final class RateUsDialogCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FourgSettings settings;

    public RateUsDialogCheck(FourgSettings fourgSettings, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.settings = fourgSettings;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RateUsDialogCheck(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RateUsDialogCheck) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The dialog task is scheduled only when all four conditions hold: radioInfoOpened is true,
     * rateShowDialog is "1", radioInfoLaunchCount is above rateDialogShowCounter, and no rating was
     * submitted. For example, with a counter of 2, the third radio-info launch is the first that
     * qualifies.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(obj);
        // Opens the shared preferences on first use.
        if (PrefsHolder.pref == null) {
            Context context = AppContextHolder.getContext();
            PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
        }
        // isRateDialogShown is refreshed even when the checks below return early.
        this.settings.isRateDialogShown = PrefsHolder.pref.getBoolean("isRateUsSucesfullySubmitted", false);
        final FourgSettings fourgSettings = this.settings;
        if (!MainActivity.radioInfoOpened || !Intrinsics.areEqual(this.settings.rateShowDialog, "1") || MainActivity.radioInfoLaunchCount <= this.settings.rateDialogShowCounter) {
            return unit;
        }
        if (!this.settings.isRateDialogShown) {
            Log.d("ShowDialog", "onResume: " + MainActivity.radioInfoOpened);
            Log.d("ShowDialog", "onResume: " + this.settings.rateShowDialog);
            Log.d("ShowDialog", "onResume: " + this.settings.isRateDialogShown);
            NativeAdManager.hideAdViews();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.settings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRatingDialogCoroutine(fourgSettings, null));
            // Clearing the flag limits this to one attempt until the next radio-info launch sets
            // it again.
            MainActivity.radioInfoOpened = false;
        }
        return unit;
    }
}
