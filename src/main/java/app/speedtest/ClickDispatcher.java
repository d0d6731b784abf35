/*
 * Routes a click to one of eleven handlers picked by a kind number fixed at construction, and each
 * handler casts the stored action object to the type it needs. The handlers run a plain callback,
 * forward to static methods of library classes, advance the language and welcome screens with an
 * analytics event and navigation guarded by the current destination, or drive a text field's end
 * icon. A kind paired with an action of the wrong type constructs without complaint but throws
 * ClassCastException on the first click.
 */
package app.speedtest;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.O6_2;
import com.inmobi.media.k2_2;
import com.inmobi.media.o8_2;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage;
import nortanor.four4glte.only.networkmode.app.fragments.WellComeScreen;

import analytics.Analytics;
import app.helpers.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import onboarding.OnBoardingFlow;
import prefs.PrefsHolder;
import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;
import utils.CollectionUtils;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    /**
     * Untyped target read by every handler: a Function0 for kind 0, an AppLanguage or
     * WellComeScreen fragment for kinds 4 and 5, and a text field delegate for kinds 8, 9 and the
     * default.
     */
    public final Object action;

    public ClickDispatcher(Object action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                invokeAction(this, it);
                return;
            case 1:
                onInMobiAdClick(this, it);
                return;
            case 2:
                onInMobiTryAgainClick(this, it);
                return;
            case 3:
                onInMobiViewClick(this, it);
                return;
            case 4:
                onAppLanguageNext(this, it);
                return;
            case 5:
                onWelcomeContinue(this, it);
                return;
            case 6:
                onNativeAdClick(this, it);
                return;
            case 7:
                onDatePickerClick(this, it);
                return;
            case 8:
                onClearTextClick(this, it);
                return;
            case 9:
                onDropdownClick(this, it);
                return;
            // Catches every unlisted value, negatives included, so kind 10 and kind -1 both toggle
            // password masking.
            default:
                onPasswordToggleClick(this, it);
                return;
        }
    }

    public final void invokeAction(ClickDispatcher dispatcher, View view) {
        ((Function0) dispatcher.action).invoke();
    }

    /**
     * Kinds 1 to 3 and 6 hand the action and the clicked view to a static method of the action's
     * own class.
     */
    public final void onInMobiAdClick(ClickDispatcher dispatcher, View view) {
        O6_2.a((O6_2) dispatcher.action, view);
    }

    public final void onInMobiTryAgainClick(ClickDispatcher dispatcher, View view) {
        k2_2.a((k2_2) dispatcher.action, view);
    }

    public final void onInMobiViewClick(ClickDispatcher dispatcher, View view) {
        o8_2.a((o8_2) dispatcher.action, view);
    }

    /**
     * Applies the chosen language and moves on; a true value under backEnabledKey in the
     * fragment's arguments picks the first flow, anything else picks the second.
     */
    public final void onAppLanguageNext(ClickDispatcher dispatcher, View view) {
        AppLanguage language = (AppLanguage) dispatcher.action;
        Bundle arguments = language.getArguments();
        // Comparing against Boolean.TRUE with areEqual turns a null arguments Bundle into false
        // rather than a NullPointerException; getBoolean already gives false for a missing key.
        if (Intrinsics.areEqual((arguments != null ? Boolean.valueOf(arguments.getBoolean(language.backEnabledKey, false)) : null), Boolean.TRUE)) {
            Analytics.logEvent("SB_App_Lang_Next_Click");
            // A blank code, empty or only whitespace, skips applyLanguage, but navigation still
            // follows.
            if (!StringsKt.isBlank(language.languageCode)) {
                FragmentActivity requireActivity = language.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                CollectionUtils.applyLanguage(requireActivity, language.languageCode);
            }
            // Throws UninitializedPropertyAccessException when navController was never set, so the
            // null assignment after it is never reached.
            NavController navController = language.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                navController = null;
            }

            NavDestination currentDestination = navController.getCurrentDestination();

            // Navigates only while still on appLanguage, so a repeat tap after the first
            // navigation does not navigate again from the new destination.
            if (currentDestination != null && currentDestination.getId() == R.id.appLanguage) {
                NavController navController2 = language.navController;
                if (navController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    navController2 = null;
                }

                navController2.navigate(R.id.languageName, null);
            }
        } else {
            Analytics.logEvent("App_Lang_Next_Click");
            if (!StringsKt.isBlank(language.languageCode)) {
                FragmentActivity requireActivity = language.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                CollectionUtils.applyLanguage(requireActivity, language.languageCode);
            }
            // This flow does not check the current destination before handing over to
            // navigateToNextScreen.
            language.navigateToNextScreen();
        }
    }

    /**
     * Chooses the next screen from the stored ON_BOARDING_LOGIC text: exactly "[]" leads to
     * action_wellcomeScreen_to_nativeScreen, and anything else to
     * action_wellcomeScreen_to_onboardingScreen.
     */
    public final void onWelcomeContinue(ClickDispatcher dispatcher, View view) {
        Analytics.logEvent("WellCome_Continue_Btn_Click");
        // Opens the preferences on first use.
        if (PrefsHolder.pref == null) {
            Context context = AppContextHolder.getContext();
            if (PrefsHolder.pref == null) {
                PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
            }
        }
        SharedPreferences pref = PrefsHolder.pref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
        }
        // When the key is missing, the default empty string fails the equals test below, so the
        // onboarding-screen branch runs.
        String onBoardingLogic = pref.getString("ON_BOARDING_LOGIC", "");
        Intrinsics.checkNotNull(onBoardingLogic);
        if (onBoardingLogic.equals("[]")) {
            // prepare runs before the destination check, so it runs on every tap that reaches this
            // branch, even when navigation is then skipped.
            OnBoardingFlow.instance.prepare();

            NavController navController = ((WellComeScreen) dispatcher.action).navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                navController = null;
            }

            NavDestination currentDestination = navController.getCurrentDestination();
            // Same guard as on the language screen: a second tap after navigating finds another
            // destination and does nothing, instead of asking navigate for an action that
            // destination may not have.
            if (currentDestination != null && currentDestination.getId() == R.id.wellcomeScreen) {

                NavController navController2 = ((WellComeScreen) dispatcher.action).navController;
                if (navController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    navController2 = null;
                }
                navController2.navigate(R.id.action_wellcomeScreen_to_nativeScreen, null);
            }
        } else {
            NavController navController = ((WellComeScreen) dispatcher.action).navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                navController = null;
            }

            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.wellcomeScreen) {

                NavController navController2 = ((WellComeScreen) dispatcher.action).navController;
                if (navController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    navController2 = null;
                }
                navController2.navigate(R.id.action_wellcomeScreen_to_onboardingScreen, null);
            }
        }
    }

    public final void onNativeAdClick(ClickDispatcher dispatcher, View view) {
        MaxNativeAdView.b((MaxNativeAd) dispatcher.action, view);
    }

    public final void onDatePickerClick(ClickDispatcher dispatcher, View view) {
        ((com.google.android.material.datepicker.l) dispatcher.action).d();
        throw null;
    }

    public final void onClearTextClick(ClickDispatcher dispatcher, View view) {
        ClearTextDelegate delegate = (ClearTextDelegate) dispatcher.action;
        // With no editText the click does nothing, not even the icon refresh; a null Editable is
        // only skipped, and the icon is still refreshed.
        if (delegate.editText != null) {
            Editable editable = delegate.editText.getText();
            if (editable != null) {
                editable.clear();
            }
            delegate.refreshIconState();
        }
    }

    /**
     * The clicked view is ignored; the delegate's onEndIconClick does all the work.
     */
    public final void onDropdownClick(ClickDispatcher dispatcher, View view) {
        DropdownDelegate delegate = (DropdownDelegate) dispatcher.action;
        delegate.onEndIconClick();
    }

    // Toggles password masking while keeping the cursor position.
    public final void onPasswordToggleClick(ClickDispatcher dispatcher, View view) {
        PasswordToggleDelegate delegate = (PasswordToggleDelegate) dispatcher.action;
        if (delegate.textView == null) {
            return;
        }
        // Saved before the transformation changes because swapping it can reset the cursor;
        // getSelectionEnd gives -1 when there is no selection.
        int lastSelectionEnd = delegate.textView.getSelectionEnd();
        // A PasswordTransformationMethod means the text is masked, so it is removed; any other
        // method, or none, is replaced by the shared masking instance.
        if (delegate.textView != null && delegate.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            delegate.textView.setTransformationMethod(null);
        } else {
            delegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // A cursor that was at 5 goes back to 5; a value of -1 skips the restore.
        if (lastSelectionEnd >= 0) {
            delegate.textView.setSelection(lastSelectionEnd);
        }
        delegate.refreshIconState();
    }
}
