/*
 * Handles the Next action on the language screen as a coroutine body that receives one Boolean.
 * create copies that Boolean into a new instance's permissionGranted, and invokeSuspend on that
 * instance does nothing when the value is false. When the fragment's arguments hold true under its
 * backEnabledKey, the chosen language is applied to the activity, and the stack pops back if
 * destination 2131362072 is current. Otherwise the fragment's navigateToNextScreen takes over.
 */
package app.ui2;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import analytics.Analytics;
import locale.LocaleState;
import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppLanguageNextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field, and it sets it on the copy that runs. The instance that invoke
     * is called on keeps its own value.
     */
    public boolean permissionGranted;
    public final AppLanguage appLanguage;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The unboxed value is discarded, but unboxing still throws NullPointerException on a null
        // argument before create runs.
        bool.booleanValue();
        AppLanguageNextLambda appLanguageNextLambda = (AppLanguageNextLambda) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appLanguageNextLambda.invokeSuspend(unit);
        return unit;
    }

    public AppLanguageNextLambda(AppLanguage appLanguage, Continuation continuation) {
        super(2, continuation);
        this.appLanguage = appLanguage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.permissionGranted) {
            AppLanguage appLanguage = this.appLanguage;
            // getArguments() returns null when no bundle was passed, and null is not TRUE, so the
            // else branch runs. A bundle without the key reads as false, with the same result.
            BaseBundle arguments = appLanguage.getArguments();
            // Reached with back navigation enabled: apply the language and return
            if (Intrinsics.areEqual(arguments != null ? Boolean.valueOf(arguments.getBoolean(appLanguage.backEnabledKey, false)) : null, Boolean.TRUE)) {
                Analytics.logEvent("SB_App_Lang_Next_Click");
                AppLanguage appLanguage2 = this.appLanguage;
                // A blank languageCode, such as one made only of spaces, skips applying the locale
                // but still reaches the navigation step below.
                if (!StringsKt.isBlank(appLanguage2.languageCode)) {
                    FragmentActivity requireActivity = appLanguage2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    LocaleState.apply(requireActivity, appLanguage2.languageCode);
                }
                AppLanguage appLanguage3 = this.appLanguage;
                NavController navController = appLanguage3.navController;
                if (navController == null) {
                    // navController is a late-initialised property, so reading it before it is
                    // assigned throws here. The throw null after that call is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // The stack pops back only while 2131362072 is the current destination. A second
                // event after navigation has moved elsewhere does not pop another screen.
                if (currentDestination != null && currentDestination.getId() == 2131362072) {
                    NavController navController2 = appLanguage3.navController;
                    if (navController2 != null) {
                        navController2.navigateUp();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
            } else {
                Analytics.logEvent("App_Lang_Next_Click");
                appLanguage.navigateToNextScreen();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppLanguageNextLambda appLanguageNextLambda = new AppLanguageNextLambda(this.appLanguage, continuation);
        appLanguageNextLambda.permissionGranted = ((Boolean) obj).booleanValue();
        return appLanguageNextLambda;
    }
}
