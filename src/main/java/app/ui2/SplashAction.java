/*
 * Function0 for the splash fragment with two behaviours chosen by kind. Kind 0 fetches the
 * SplashViewModel scoped to the hosting activity, so every caller using that activity gets the
 * same instance. Any other kind reads two logic strings through UtilityHelpers, checks whether
 * onboarding has been shown, and navigates from the splash destination 2131362837 to one of three
 * targets. Each navigation is guarded by a check that the controller is still on that destination.
 * Kind 0 returns the view model and the other kinds return Unit.
 */
package app.ui2;

import kotlin.text.StringsKt;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.ads.AdConfig;
import app.helpers.UtilityHelpers;
import androidx.fragment.app.FragmentActivity;
import nortanor.four4glte.only.networkmode.app.fragments.Splash;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import utils.CollectionUtils;
import viewmodel.SplashViewModel;

public final class SplashAction implements Function0 {
    /**
     * 0 returns the activity-scoped view model; every other value runs the navigation choice.
     */
    public final int kind;
    public final Splash splash;

    public SplashAction(Splash splash, int kind) {
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public final Object invoke() {
        Splash splash = this.splash;
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so kind 0 must be invoked while the fragment is attached.
                FragmentActivity activity = splash.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                // Builds the provider from the activity's own store, factory and creation extras,
                // so the instance is shared with anything else scoped to that activity.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                // The Kotlin class is needed both for the key name and for provider.get, which
                // creates the model through the factory when the store does not yet hold one.
                KClass kClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
                String canonicalName = kClass.getQualifiedName();
                if (canonicalName != null) {
                    // The key is the fixed prefix joined with the qualified class name, which
                    // matches ViewModelProvider's default key. An instance already obtained
                    // elsewhere with the default key is therefore returned, and no second one is
                    // created.
                    return (SplashViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClass);
                }
                // getQualifiedName returns null for local and anonymous classes, and that is the
                // only way to reach this throw.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                // Picks the next screen from the remote logic lists, depending on whether onboarding was shown.
                String welcomeLogic = UtilityHelpers.getStringPrefOrDefault("applang_welcome", "[1,2]");
                String premiumBannerLogic = UtilityHelpers.getStringPrefOrDefault("Applang_Premium_Banner", "[1,2]");
                // Debug mode is switched off every time this path runs, before any navigation.
                AdConfig.debugMode = false;
                // requireContext throws IllegalStateException if the fragment is detached, so this
                // path must run while the splash fragment is attached.
                Context context = splash.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The onboarding flag is read from the "app_preferences" file and defaults to
                // false. When no flag is stored, the welcome logic decides.
                if (context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean("onboarding_shown", false)) {
                    // Once onboarding has been shown, the premium banner logic decides. Both "1"
                    // and "2" lead to 2131361915, "1" alone also leads to 2131361915, "2" alone
                    // leads to 2131361917, and neither digit leads to 2131361916. Matching works
                    // on substrings, so "[12]" or "[21]" count as containing both digits.
                    if (!StringsKt.contains(premiumBannerLogic, "1", false) || !StringsKt.contains(premiumBannerLogic, "2", false)) {
                        if (StringsKt.contains(premiumBannerLogic, "1", false)) {
                            NavController navController = splash.navController;
                            // Each null navController check throws through the helper, so the
                            // navigation code below always has a controller.
                            if (navController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            NavDestination currentDestination = navController.getCurrentDestination();
                            // Each target is reached only while the current destination is the
                            // splash destination. A null current destination, or any other one,
                            // skips navigation without any signal.
                            if (currentDestination != null && currentDestination.getId() == 2131362837) {
                                NavController navController2 = splash.navController;
                                if (navController2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                CollectionUtils.safeNavigate(navController2, splash, 2131362837, 2131361915);
                            }
                        } else if (StringsKt.contains(premiumBannerLogic, "2", false)) {
                            NavController navController3 = splash.navController;
                            if (navController3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            NavDestination currentDestination2 = navController3.getCurrentDestination();
                            if (currentDestination2 != null && currentDestination2.getId() == 2131362837) {
                                NavController navController4 = splash.navController;
                                if (navController4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                // The "2"-only case goes to 2131361917, the same target the
                                // welcome logic uses for "2" alone.
                                CollectionUtils.safeNavigate(navController4, splash, 2131362837, 2131361917);
                            }
                        } else {
                            // An empty list such as "[]" contains neither digit and lands here.
                            NavController navController5 = splash.navController;
                            if (navController5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            NavDestination currentDestination3 = navController5.getCurrentDestination();
                            if (currentDestination3 != null && currentDestination3.getId() == 2131362837) {
                                NavController navController6 = splash.navController;
                                if (navController6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                CollectionUtils.safeNavigate(navController6, splash, 2131362837, 2131361916);
                            }
                        }
                    } else {
                        NavController navController7 = splash.navController;
                        if (navController7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        NavDestination currentDestination4 = navController7.getCurrentDestination();
                        if (currentDestination4 != null && currentDestination4.getId() == 2131362837) {
                            NavController navController8 = splash.navController;
                            if (navController8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            // When both digits are present, this picks the same target as "1"
                            // alone.
                            CollectionUtils.safeNavigate(navController8, splash, 2131362837, 2131361915);
                        }
                    }
                } else if (StringsKt.contains(welcomeLogic, "1", false) && StringsKt.contains(welcomeLogic, "2", false)) {
                    NavController navController9 = splash.navController;
                    if (navController9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination5 = navController9.getCurrentDestination();
                    if (currentDestination5 != null && currentDestination5.getId() == 2131362837) {
                        NavController navController10 = splash.navController;
                        if (navController10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController10.navigate(2131361915, null);
                    }
                    NavController navController17 = splash.navController;
                    if (navController17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    CollectionUtils.safeNavigate(navController17, splash, 2131362837, 2131361915);
                } else if (StringsKt.contains(welcomeLogic, "1", false)) {
                    NavController navController11 = splash.navController;
                    if (navController11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination6 = navController11.getCurrentDestination();
                    if (currentDestination6 != null && currentDestination6.getId() == 2131362837) {
                        NavController navController12 = splash.navController;
                        if (navController12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        CollectionUtils.safeNavigate(navController12, splash, 2131362837, 2131361915);
                    }
                } else if (StringsKt.contains(welcomeLogic, "2", false)) {
                    NavController navController13 = splash.navController;
                    if (navController13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination7 = navController13.getCurrentDestination();
                    if (currentDestination7 != null && currentDestination7.getId() == 2131362837) {
                        NavController navController14 = splash.navController;
                        if (navController14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        CollectionUtils.safeNavigate(navController14, splash, 2131362837, 2131361917);
                    }
                } else {
                    // Any welcome logic without "1" or "2", such as "[3]", ends up here.
                    NavController navController15 = splash.navController;
                    if (navController15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination8 = navController15.getCurrentDestination();
                    if (currentDestination8 != null && currentDestination8.getId() == 2131362837) {
                        NavController navController16 = splash.navController;
                        if (navController16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        CollectionUtils.safeNavigate(navController16, splash, 2131362837, 2131361916);
                    }
                }
                // Every navigation branch returns Unit, whether or not a navigation happened.
                return Unit.INSTANCE;
        }
    }
}
