package app.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import I7.d_2;
import I7.r_2;
import R7.i_2;
import app.ads.AdConfig;
import app.helpers.UtilityHelpers;
import app.media.K0_2;
import nortanor.four4glte.only.networkmode.app.fragments.Splash;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import s1.C_2;
import s1.y;
import utils.CollectionUtils;
import viewmodel.SplashViewModel;

/**
 * Zero-argument action bound to a Splash fragment. Kind 0 returns the SplashViewModel scoped to
 * the hosting activity. Any other kind chooses and performs the next navigation and returns Unit.
 */
public final class SplashAction implements Function0 {
    public final int kind;
    public final Splash splash;

    public SplashAction(Splash splash, int i) {
        this.kind = i;
        this.splash = splash;
    }

    @Override
    public final Object invoke() {
        Splash splash = this.splash;
        switch (this.kind) {
            case 0:
                // The store, factory and extras all come from the activity. The view model is
                // therefore shared with any other requester of SplashViewModel in the same
                // activity, and it outlives this fragment.
                d.l activity = splash.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                K0_2 provider = new K0_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                d_2 kClass = r_2.a(SplashViewModel.class);
                String canonicalName = CollectionUtils.getCanonicalName(kClass);
                if (canonicalName != null) {
                    // The key is the standard default-key prefix plus the canonical class name.
                    // That is the same key a plain ViewModelProvider get uses, so both lookups
                    // return the same instance.
                    return (SplashViewModel) provider.s(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                }
                // The canonical name is null for local and anonymous classes, so they cannot be
                // keyed this way.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                // Picks the next screen from the remote logic lists, depending on whether onboarding was shown.
                String welcomeLogic = UtilityHelpers.getStringPrefOrDefault("applang_welcome", "[1,2]");
                String premiumBannerLogic = UtilityHelpers.getStringPrefOrDefault("Applang_Premium_Banner", "[1,2]");
                // debugMode is forced off on every run of this branch, before any navigation
                // happens.
                AdConfig.debugMode = false;
                Context context = splash.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // A missing onboarding flag counts as not shown, so a fresh install takes the
                // welcome-logic branches further down.
                if (context.getSharedPreferences("app_preferences", 0).getBoolean("onboarding_shown", false)) {
                    // Premium mapping: "1" alone goes to 2131361915, "2" alone to 2131361917, and
                    // neither goes to 2131361916. When both "1" and "2" match, the else branch
                    // runs and uses the same target as "1" alone.
                    if (!i_2.Z(premiumBannerLogic, "1", false) || !i_2.Z(premiumBannerLogic, "2", false)) {
                        if (i_2.Z(premiumBannerLogic, "1", false)) {
                            C_2 navController = splash.navController;
                            if (navController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            y currentDestination = navController.f();
                            // Each navigation checks first that 2131362837 is the current
                            // destination. If the splash screen is no longer current, the call is
                            // skipped.
                            if (currentDestination != null && currentDestination.j == 2131362837) {
                                C_2 navController2 = splash.navController;
                                if (navController2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                CollectionUtils.safeNavigate(navController2, splash, 2131362837, 2131361915);
                            }
                        } else if (i_2.Z(premiumBannerLogic, "2", false)) {
                            C_2 navController3 = splash.navController;
                            if (navController3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            y currentDestination2 = navController3.f();
                            if (currentDestination2 != null && currentDestination2.j == 2131362837) {
                                C_2 navController4 = splash.navController;
                                if (navController4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                CollectionUtils.safeNavigate(navController4, splash, 2131362837, 2131361917);
                            }
                        } else {
                            C_2 navController5 = splash.navController;
                            if (navController5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            y currentDestination3 = navController5.f();
                            if (currentDestination3 != null && currentDestination3.j == 2131362837) {
                                C_2 navController6 = splash.navController;
                                if (navController6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                CollectionUtils.safeNavigate(navController6, splash, 2131362837, 2131361916);
                            }
                        }
                    } else {
                        C_2 navController7 = splash.navController;
                        if (navController7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        y currentDestination4 = navController7.f();
                        if (currentDestination4 != null && currentDestination4.j == 2131362837) {
                            C_2 navController8 = splash.navController;
                            if (navController8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            CollectionUtils.safeNavigate(navController8, splash, 2131362837, 2131361915);
                        }
                    }
                } else if (i_2.Z(welcomeLogic, "1", false) && i_2.Z(welcomeLogic, "2", false)) {
                    C_2 navController9 = splash.navController;
                    if (navController9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    y currentDestination5 = navController9.f();
                    if (currentDestination5 != null && currentDestination5.j == 2131362837) {
                        C_2 navController10 = splash.navController;
                        if (navController10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController10.l(2131361915, null);
                    }
                    C_2 navController17 = splash.navController;
                    if (navController17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    CollectionUtils.safeNavigate(navController17, splash, 2131362837, 2131361915);
                } else if (i_2.Z(welcomeLogic, "1", false)) {
                    C_2 navController11 = splash.navController;
                    if (navController11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    y currentDestination6 = navController11.f();
                    if (currentDestination6 != null && currentDestination6.j == 2131362837) {
                        C_2 navController12 = splash.navController;
                        if (navController12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        CollectionUtils.safeNavigate(navController12, splash, 2131362837, 2131361915);
                    }
                } else if (i_2.Z(welcomeLogic, "2", false)) {
                    C_2 navController13 = splash.navController;
                    if (navController13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    y currentDestination7 = navController13.f();
                    if (currentDestination7 != null && currentDestination7.j == 2131362837) {
                        C_2 navController14 = splash.navController;
                        if (navController14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        CollectionUtils.safeNavigate(navController14, splash, 2131362837, 2131361917);
                    }
                } else {
                    C_2 navController15 = splash.navController;
                    if (navController15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    y currentDestination8 = navController15.f();
                    if (currentDestination8 != null && currentDestination8.j == 2131362837) {
                        C_2 navController16 = splash.navController;
                        if (navController16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        CollectionUtils.safeNavigate(navController16, splash, 2131362837, 2131361916);
                    }
                }
                // Every path through the default kind ends here. Kind 0 always returns or throws
                // before this line.
                return Unit.INSTANCE;
        }
    }
}
