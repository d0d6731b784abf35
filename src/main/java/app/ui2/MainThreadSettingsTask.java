/*
 * A one-step coroutine body: invoke makes a fresh instance through create, tied to the same
 * FourgSettings, and runs invokeSuspend directly. invokeSuspend starts PermissionOverlay with an
 * explicit intent from the fragment and never suspends.
 */
package app.ui2;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import nortanor.four4glte.only.networkmode.app.activities.PermissionOverlay;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;

/**
 * Run on the main dispatcher after a radio-info screen was started with pref Guide_Animation "1"
 * (LaunchInitTask below Android 11, SettingsLaunchContinuation from 11): opens the guide overlay,
 * PermissionOverlay, over it.
 */
public final class MainThreadSettingsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FourgSettings settings;

    public MainThreadSettingsTask(FourgSettings settings, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the settings fragment carries over to the new instance; the value argument is
        // ignored.
        return new MainThreadSettingsTask(this.settings, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MainThreadSettingsTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FourgSettings settings = this.settings;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs, and then the overlay is not started.
        settings.startActivity(new Intent(settings.requireActivity(), PermissionOverlay.class));
        return Unit.INSTANCE;
    }
}
