/*
 * Coroutine body that takes a Boolean and decides where the welcome screen navigates next. create
 * copies the Boolean into a fresh instance, and invoke builds that instance and runs invokeSuspend
 * on it directly. invokeSuspend reads the onboarding logic string from shared preferences to
 * choose between two navigation actions, and does nothing when the Boolean is false. Navigation
 * fires only while the welcome screen's controller is still on destination 2131362974, so a
 * repeated emission after leaving that destination has no effect.
 */
package app.ui2;

import kotlin.ResultKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdConfig;
import app.helpers.AppContextHolder;
import nortanor.four4glte.only.networkmode.app.fragments.WellComeScreen;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import prefs.PrefsHolder;

public final class OnboardingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the argument. When false, invokeSuspend returns without reading
     * preferences or navigating.
     */
    public boolean enabled;
    public final WellComeScreen screen;

    public OnboardingCoroutine(WellComeScreen wellComeScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = wellComeScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnboardingCoroutine onboardingCoroutine = new OnboardingCoroutine(this.screen, continuation);
        // Unboxing here means a null argument or a non-Boolean argument fails with an exception
        // instead of falling back to a default.
        onboardingCoroutine.enabled = ((Boolean) obj).booleanValue();
        return onboardingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure; on success it does nothing.
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.enabled;
        Log.d("BackPre", "onViewCreated: " + isEnabled);
        if (isEnabled) {
            // Fills PrefsHolder.pref from the "FourGLte" file only while it is still null. Once
            // set, it is reused on later runs.
            if (PrefsHolder.pref == null) {
                Context context = AppContextHolder.getContext();
                if (PrefsHolder.pref == null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
                    PrefsHolder.pref = sharedPreferences;
                }
            }
            SharedPreferences sharedPreferences2 = PrefsHolder.pref;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
            // Falls back to "[1,2,3]" when the key is absent. That value is not "[]", so it takes
            // the onboarding path.
            String onboardingLogic = sharedPreferences2.getString("ON_BOARDING_LOGIC", "[1,2,3]");
            Intrinsics.checkNotNull(onboardingLogic);
            // An empty onboarding logic skips straight past onboarding.
            boolean isEmptyLogic = onboardingLogic.equals("[]");
            WellComeScreen wellComeScreen = this.screen;
            // The test is an exact string match, so "[ ]" or any other way of writing an empty
            // list still takes the onboarding path.
            if (!isEmptyLogic) {
                NavController navController = wellComeScreen.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // Checking the current destination first stops a second run from navigating again
                // once the screen has moved on.
                if (currentDestination != null && currentDestination.getId() == 2131362974) {
                    NavController navController2 = wellComeScreen.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController2.navigate(2131361920, null);
                }
            } else {
                // Only the skip path advances the shared ad counter, and it does so before
                // navigating.
                AdConfig.adCounter.incrementCounter();
                NavController navController3 = wellComeScreen.navController;
                if (navController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination2 = navController3.getCurrentDestination();
                if (currentDestination2 != null && currentDestination2.getId() == 2131362974) {
                    NavController navController4 = wellComeScreen.navController;
                    if (navController4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController4.navigate(2131361919, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = ((Boolean) obj).booleanValue();
        // Runs the body at once on the calling thread without suspending, and always returns Unit.
        OnboardingCoroutine onboardingCoroutine = (OnboardingCoroutine) create(Boolean.valueOf(value), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onboardingCoroutine.invokeSuspend(unit);
        return unit;
    }
}
