/*
 * Runs as a Kotlin suspend lambda that takes a boolean. When it is true, the lambda stores false
 * under the preference key Premium_User_4G, resets ad state, sets the shared ads status as changed
 * and calls onPremiumChanged(true) on any registered listener. A false input does nothing. invoke
 * builds a fresh instance through create and runs its body at once, returning Unit.
 */
package handlers;

import ads.AdsController;
import ads.PremiumState;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdShowController;
import app.helpers.AppContextHolder;

import app.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import listeners.PremiumListener;

import prefs.PrefsHolder;

public final class PremiumStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the boolean argument, copied into each new instance by create.
     */
    public boolean enabled;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PremiumStatusLambda lambda = new PremiumStatusLambda(2, completion);
        lambda.enabled = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (enabled) {
            // Lazily open the shared preferences store
            if (PrefsHolder.pref == null) {
                Context context = AppContextHolder.getContext();
                // The second check keeps a store that is already set; MODE_PRIVATE limits the
                // preferences file to this app.
                if (PrefsHolder.pref == null) {
                    PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                }
            }
            SharedPreferences preferences = PrefsHolder.pref;
            AppHelpers.putBoolean(preferences, "Premium_User_4G", false);
            AdShowController.resetAdState();
            AdsController.status.changed = true;
            PremiumListener listener = PremiumState.listener;
            // The listener is optional; with none registered, the state still changes but no one
            // is notified.
            if (listener != null) {
                listener.onPremiumChanged(true);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // Each call gets a new instance from create, so invoke never changes the enabled value of
        // this instance.
        PremiumStatusLambda lambda = (PremiumStatusLambda) create(flag, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public PremiumStatusLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
