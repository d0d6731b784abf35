/*
 * Drives the main dashboard screen of a navigation-hosted fragment. It builds its view binding by
 * hand, looking up each required view and throwing with the missing view's resource name. It reads
 * the stored theme once in the constructor and applies it when the view is created, along with the
 * drawer width and the click listeners for the menu, cards and buttons. Between resume and pause
 * it requests the top and bottom ads, keeps a layout-change listener on the top ad container and
 * runs a countdown. onStop can log the ad manager's static state and reset it. The binding, nav
 * controller, nav listener, layout handler and timer are held in fields, so onCreateView must
 * succeed before onViewCreated, onResume, onPause, toggleDrawer or loadBannerAds run.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import timer.AdTimer;

import callback.PromptCallback;

import countdown.AdCountDownTimer;


import databinding.DashBoardBinding;
import databinding.MenuBinding;

import theme.ThemeMode;


import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;


import androidx.activity.result.ActivityResultLauncher;

import app.ui2.DashBoardPermissionCallback;
import app.ui2.DashBoardActionLambda;
import app.ui2.FirstOpenCappingTask;
import app.ui2.DashboardClickListener;
import app.ui2.DashBoardNavListener;
import app.ui2.LayoutChangeHandler;
import app.ui2.CallbackObserver;

import app.startup.JsonOptions;

import app.ads.AdStore;
import app.ads.AdShowController;
import app.ads.AdConfig;

import flags.ConfigFlag;

import app.ads3.NativeAdManager;

import ads.appopen.AppOpenHelper;

import app.billing2.AppState;

import app.helpers.AppContextHolder;
import app.helpers.UtilityHelpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import kotlin.Pair;

import prefs.PrefsHolder;

import analytics.Analytics;

import session.AppSession;

import placement.AdPosition;


/**
 * Every listener, callback and action lambda created in this class is given this fragment
 * instance, and the public fields keep the state that the lifecycle callbacks share.
 */
public final class DashBoard extends Fragment {
    /**
     * Assigned only at the end of onCreateView, and only when every required view was found.
     * onViewCreated, onResume, onPause, toggleDrawer and loadBannerAds all dereference it, so they
     * depend on onCreateView having returned normally.
     */
    public DashBoardBinding binding;

    /**
     * Set in onCreateView and again in onViewCreated, both times through
     * NavHostFragment.findNavController. That call throws IllegalStateException when the fragment
     * is not hosted by a navigation host.
     */
    public NavController navController;
    /**
     * Holds the listener added in onViewCreated, so that onDestroyView can remove the same
     * instance from the nav controller.
     */
    public DashBoardNavListener navListener;
    /**
     * A new handler is created on every resume and stored here. onPause removes whichever handler
     * is current, so one resume is always matched by one removal.
     */
    public LayoutChangeHandler layoutHandler;

    public String pendingPlacement = "";

    /**
     * Null until the first onResume. onPause checks it for null before cancelling, and each
     * onResume replaces it with a new timer.
     */
    public AdTimer adTimer;

    /**
     * Final and fixed in the constructor, so a change to the stored preference only affects
     * DashBoard instances created afterwards.
     */
    public final ThemeMode theme;

    public int pendingPosition;
    public int selectedCardId;

    /**
     * Gates onStop. While it is false, onStop logs nothing and does not reset NativeAdManager.
     */
    public boolean analyticsEnabled;

    /**
     * Both launchers are registered in the constructor, because registerForActivityResult must be
     * called before the fragment is created. Each one requests a single permission.
     */
    public final ActivityResultLauncher phoneStatePermissionLauncher;

    public final ActivityResultLauncher launcherTwo;

    /**
     * Runs before the fragment is attached. It resolves the shared preferences, picks the theme
     * and registers the two permission launchers, and none of these steps use the fragment's own
     * context.
     */
    public DashBoard() {

        // The fragment is not attached yet, so requireContext() would throw here. The preferences
        // come from AppContextHolder and are stored once in PrefsHolder.pref for reuse by later
        // instances.
        if (PrefsHolder.pref == null) {
            Context appContext = AppContextHolder.getContext();
            // Repeats the first null test, so a value stored in PrefsHolder.pref between the two
            // checks is kept rather than replaced.
            if (PrefsHolder.pref == null) {
                // The private preference file "FourGLte" is stored statically, so every later
                // instance reads the same SharedPreferences object without touching
                // AppContextHolder again.
                PrefsHolder.pref = appContext.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
            }
        }
        // A missing key yields the empty default. For example, "Dark" gives ThemeMode.Dark, while
        // "Light", "" or any other string gives ThemeMode.Light, so theme is only ever Light or
        // Dark.
        String currentTheme = PrefsHolder.pref.getString("currentTheme", "");
        this.theme = currentTheme.equals("Light") ? ThemeMode.Light :
                currentTheme.equals("Dark") ? ThemeMode.Dark :
                        ThemeMode.Light;
        // The second argument, 0 here and 1 for launcherTwo, is the only difference between the
        // two callbacks, and it is what lets the shared callback class act for either launcher.
        this.phoneStatePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DashBoardPermissionCallback(this, 0));
        this.launcherTwo = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DashBoardPermissionCallback(this, 1));
    }

    /**
     * Hands the position to a PromptCallback, and AdShowController receives that callback along
     * with the tag. requireActivity throws IllegalStateException when the fragment is not attached
     * to an activity.
     */
    public final void showPrompt(int position, String tag) {
        AdShowController.showInterstitial(requireActivity(), tag, true, true, false, new PromptCallback(this, position, 4), 80);
    }

    /**
     * Requests ads for both containers under the same "Dashboard" name, one at AdPosition.TOP and
     * one at AdPosition.BOTTOM. onResume calls this on both of its branches, so every resume
     * requests both ads again. The binding must already exist.
     */
    public final void loadBannerAds() {
        NativeAdManager.showCombineAd(requireActivity(), this.binding.topAdContainer, "Dashboard", AdPosition.TOP, this, 96);
        NativeAdManager.showCombineAd(requireActivity(), this.binding.bottomAdContainer, "Dashboard", AdPosition.BOTTOM, this, 32);
    }

    /**
     * Closing the drawer also hides the bottom ad container. Opening it shows the container again
     * and logs Side_Menu first. Opening throws if no drawer view exists for gravity START.
     */
    public final void toggleDrawer() {
        // Checks only the START edge, and openDrawer below uses the same gravity.
        if (this.binding.drawer.isDrawerOpen(GravityCompat.START)) {
            this.binding.drawer.closeDrawers();
            // Visibility is changed only on the paths through this method: close hides the
            // container and open shows it again.
            this.binding.bottomAdContainer.setVisibility(View.GONE);
            return;
        }
        this.binding.bottomAdContainer.setVisibility(View.VISIBLE);
        // The event is logged before the drawer opens, so it is recorded even if openDrawer then
        // throws.
        Analytics.logEvent("Side_Menu");
        this.binding.drawer.openDrawer(GravityCompat.START);
    }

    /**
     * Inflates through getLayoutInflater() rather than the inflater parameter. container is used
     * only for layout parameters, since attachToRoot is false. After every lookup succeeds, it
     * builds the binding, fetches the nav controller and records that onboarding has been shown.
     * Any missing view ends in a NullPointerException that names that view's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is later cast to DrawerLayout, so the inflated layout's root must be a
        // DrawerLayout or a ClassCastException follows instead of the missing-view report.
        View rootView = getLayoutInflater().inflate(2131558507, container, false);
        // id always holds the root-layout id being looked up, so the throw at the end can
        // name the first missing view. menuChildId does the same for lookups inside the menu view.
        int id = 2131361808;
        // The order of the lookups only decides which id is reported when several views are
        // missing. The first one that fails in this sequence is named.
        CardView premiumCard = (CardView) ViewBindings.findChildViewById(rootView, 2131361808);
        // Breaking out of this block reports a missing view of the root layout.
        viewLookup:
        if (premiumCard != null) {
            id = 2131362023;
            FrameLayout bottomAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362023);
            if (bottomAdContainer != null) {
                id = 2131362087;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362087);
                if (contentLayout != null) {
                    id = 2131362099;
                    ConstraintLayout constraintMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362099);
                    if (constraintMain != null) {
                        id = 2131362133;
                        FrameLayout topAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362133);
                        if (topAdContainer != null) {
                            // The cast runs only after the first five root lookups succeed. A
                            // layout whose root is not a DrawerLayout fails here with
                            // ClassCastException.
                            DrawerLayout drawerLayout = (DrawerLayout) rootView;
                            id = 2131362229;
                            CardView fourgCard = (CardView) ViewBindings.findChildViewById(rootView, 2131362229);
                            if (fourgCard != null) {
                                id = 2131362228;
                                TextView navigationName = (TextView) ViewBindings.findChildViewById(rootView, 2131362228);
                                if (navigationName != null) {
                                    id = 2131362259;
                                    // The menu's children are looked up inside menuView rather
                                    // than rootView, so their ids resolve only within the menu
                                    // subtree. menuView must be a ConstraintLayout, as the cast
                                    // below requires.
                                    View menuView = ViewBindings.findChildViewById(rootView, 2131362259);
                                    if (menuView != null) {
                                        int menuChildId = 2131361988;
                                        TextView menuTitle = (TextView) ViewBindings.findChildViewById(menuView, 2131361988);
                                        if (menuTitle != null) {
                                            // The menu view is cast only after menuTitle is found,
                                            // so a missing title is reported as a missing view
                                            // even when the menu is not a ConstraintLayout.
                                            ConstraintLayout menuRoot = (ConstraintLayout) menuView;
                                            menuChildId = 2131362121;
                                            ImageView menuClose = (ImageView) ViewBindings.findChildViewById(menuView, 2131362121);
                                            if (menuClose != null) {
                                                menuChildId = 2131362200;
                                                LinearLayout exitItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362200);
                                                if (exitItem != null) {
                                                    menuChildId = 2131362231;
                                                    TextView menuSubtitle = (TextView) ViewBindings.findChildViewById(menuView, 2131362231);
                                                    if (menuSubtitle != null) {
                                                        menuChildId = 2131362279;
                                                        LinearLayout menuHeader = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362279);
                                                        if (menuHeader != null) {
                                                            menuChildId = 2131362295;
                                                            LinearLayout importantInfoItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362295);
                                                            if (importantInfoItem != null) {
                                                                menuChildId = 2131362324;
                                                                LinearLayout languageItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362324);
                                                                if (languageItem != null) {
                                                                    menuChildId = 2131362339;
                                                                    LinearLayout shareItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362339);
                                                                    if (shareItem != null) {
                                                                        menuChildId = 2131362589;
                                                                        LinearLayout feedbackItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362589);
                                                                        if (feedbackItem != null) {
                                                                            menuChildId = 2131362722;
                                                                            LinearLayout privacyItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362722);
                                                                            if (privacyItem != null) {
                                                                                menuChildId = 2131362732;
                                                                                LinearLayout rateUsItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362732);
                                                                                if (rateUsItem != null) {
                                                                                    menuChildId = 2131362742;
                                                                                    ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(menuView, 2131362742);
                                                                                    if (menuIcon != null) {
                                                                                        menuChildId = 2131362743;
                                                                                        LinearLayout removeAdsItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362743);
                                                                                        if (removeAdsItem != null) {
                                                                                            menuChildId = 2131362774;
                                                                                            ScrollView menuScroll = (ScrollView) ViewBindings.findChildViewById(menuView, 2131362774);
                                                                                            if (menuScroll != null) {
                                                                                                menuChildId = 2131362916;
                                                                                                LinearLayout themeItem = (LinearLayout) ViewBindings.findChildViewById(menuView, 2131362916);
                                                                                                if (themeItem != null) {
                                                                                                    menuChildId = 2131362961;
                                                                                                    View menuDivider = ViewBindings.findChildViewById(menuView, 2131362961);
                                                                                                    if (menuDivider != null) {
                                                                                                        // Some found views are required but not kept:
                                                                                                        // menuTitle, menuClose, menuHeader and menuSubtitle
                                                                                                        // are checked for presence only.
                                                                                                        MenuBinding menuBinding = new MenuBinding(0);
                                                                                                        // item1 through item9 are filled in lookup order,
                                                                                                        // starting with exitItem. onViewCreated attaches
                                                                                                        // actions by these field names, so reordering the
                                                                                                        // assignments changes which view receives which
                                                                                                        // action.
                                                                                                        menuBinding.root = menuRoot;
                                                                                                        menuBinding.item1 = exitItem;
                                                                                                        menuBinding.item2 = importantInfoItem;
                                                                                                        menuBinding.item3 = languageItem;
                                                                                                        menuBinding.item4 = shareItem;
                                                                                                        menuBinding.item5 = feedbackItem;
                                                                                                        menuBinding.item6 = privacyItem;
                                                                                                        menuBinding.item7 = rateUsItem;
                                                                                                        menuBinding.icon = menuIcon;
                                                                                                        menuBinding.item8 = removeAdsItem;
                                                                                                        menuBinding.item9 = themeItem;
                                                                                                        menuBinding.divider = menuDivider;
                                                                                                        // The root lookups continue here after the menu. A
                                                                                                        // failure from this point breaks to the root report
                                                                                                        // at the end of the method, using id, and not to the
                                                                                                        // menu report.
                                                                                                        id = 2131362280;
                                                                                                        ImageView dashIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362280);
                                                                                                        if (dashIcon3 != null) {
                                                                                                            id = 2131362282;
                                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362282);
                                                                                                            if (imageView4 != null) {
                                                                                                                id = 2131362283;
                                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362283);
                                                                                                                if (imageView5 != null) {
                                                                                                                    id = 2131362284;
                                                                                                                    ImageView dashIcon6 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362284);
                                                                                                                    if (dashIcon6 != null) {
                                                                                                                        id = 2131362285;
                                                                                                                        ImageView dashIcon7 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362285);
                                                                                                                        if (dashIcon7 != null) {
                                                                                                                            id = 2131362288;
                                                                                                                            ImageView dashIcon8 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362288);
                                                                                                                            if (dashIcon8 != null) {
                                                                                                                                id = 2131362351;
                                                                                                                                LinearLayout cardsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362351);
                                                                                                                                if (cardsLayout != null) {
                                                                                                                                    id = 2131362358;
                                                                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362358);
                                                                                                                                    if (lottieAnimationView != null) {
                                                                                                                                        id = 2131362648;
                                                                                                                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, 2131362648);
                                                                                                                                        if (navigationView != null) {
                                                                                                                                            id = 2131362718;
                                                                                                                                            ImageView premiumButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362718);
                                                                                                                                            if (premiumButton != null) {
                                                                                                                                                id = 2131362772;
                                                                                                                                                ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, 2131362772);
                                                                                                                                                if (scrollView2 != null) {
                                                                                                                                                    id = 2131362789;
                                                                                                                                                    CardView howToUseCard = (CardView) ViewBindings.findChildViewById(rootView, 2131362789);
                                                                                                                                                    if (howToUseCard != null) {
                                                                                                                                                        id = 2131362799;
                                                                                                                                                        ImageView sideMenuButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362799);
                                                                                                                                                        if (sideMenuButton != null) {
                                                                                                                                                            id = 2131362803;
                                                                                                                                                            CardView signalCard = (CardView) ViewBindings.findChildViewById(rootView, 2131362803);
                                                                                                                                                            if (signalCard != null) {
                                                                                                                                                                id = 2131362810;
                                                                                                                                                                CardView simCard = (CardView) ViewBindings.findChildViewById(rootView, 2131362810);
                                                                                                                                                                if (simCard != null) {
                                                                                                                                                                    id = 2131362834;
                                                                                                                                                                    CardView speedTestCard = (CardView) ViewBindings.findChildViewById(rootView, 2131362834);
                                                                                                                                                                    if (speedTestCard != null) {
                                                                                                                                                                        // drawerLayout is passed twice, once as the binding
                                                                                                                                                                        // root and once as the drawer field. navigationName,
                                                                                                                                                                        // dashIcon3, imageView4, imageView5, dashIcon6 through
                                                                                                                                                                        // dashIcon8, cardsLayout and scrollView2 are only
                                                                                                                                                                        // checked for presence and are not stored.
                                                                                                                                                                        this.binding = new DashBoardBinding(drawerLayout, premiumCard, bottomAdContainer, contentLayout, topAdContainer, drawerLayout, fourgCard, menuBinding, lottieAnimationView, navigationView, premiumButton, howToUseCard, sideMenuButton, signalCard, simCard, speedTestCard);
                                                                                                                                                                        // A nav host is required here as well. Failing to
                                                                                                                                                                        // find one throws after the binding has already been
                                                                                                                                                                        // assigned.
                                                                                                                                                                        this.navController = NavHostFragment.findNavController(this);
                                                                                                                                                                        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                                                                                                                                                                        // apply() writes the flag asynchronously and does
                                                                                                                                                                        // not report failure. The flag is set to true on
                                                                                                                                                                        // every successful view creation, not only the first
                                                                                                                                                                        // one.
                                                                                                                                                                        sharedPreferences.edit().putBoolean("onboarding_shown", true).apply();
                                                                                                                                                                        // Clears the static first-open flag on Splash each
                                                                                                                                                                        // time the view is created.
                                                                                                                                                                        Splash.isFirstOpen = false;
                                                                                                                                                                        // binding.root is drawerLayout, which is the same
                                                                                                                                                                        // object as rootView.
                                                                                                                                                                        return this.binding.root;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Reached when any root lookup after the menu
                                                                                                        // returns null. id already holds that id, and the
                                                                                                        // failure is reported below.
                                                                                                        break viewLookup;
                                                                                                    } else {
                                                                                                        // Each else branch here stores the id of the lookup
                                                                                                        // that just failed, then falls through to the menu
                                                                                                        // report after the block.
                                                                                                        menuChildId = 2131362961;
                                                                                                    }
                                                                                                } else {
                                                                                                    menuChildId = 2131362916;
                                                                                                }
                                                                                            } else {
                                                                                                menuChildId = 2131362774;
                                                                                            }
                                                                                        } else {
                                                                                            menuChildId = 2131362743;
                                                                                        }
                                                                                    } else {
                                                                                        menuChildId = 2131362742;
                                                                                    }
                                                                                } else {
                                                                                    menuChildId = 2131362732;
                                                                                }
                                                                            } else {
                                                                                menuChildId = 2131362722;
                                                                            }
                                                                        } else {
                                                                            menuChildId = 2131362589;
                                                                        }
                                                                    } else {
                                                                        menuChildId = 2131362339;
                                                                    }
                                                                } else {
                                                                    // The lookups from menuTitle through
                                                                    // importantInfoItem have no else branch. When one of
                                                                    // them fails, control falls through with menuChildId
                                                                    // already set to that lookup's id.
                                                                    menuChildId = 2131362324;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a menu child is null. menuChildId holds its id, and
                                        // the name is resolved through the menu view's resources.
                                        String resourceName = menuView.getResources().getResourceName(menuChildId);
                                        // getResourceName throws Resources.NotFoundException if
                                        // the id is unknown to these resources, and that exception
                                        // would replace this NullPointerException.
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root lookup before the menu fails, or by the break above. id names the
        // failing id.
        String resourceName2 = rootView.getResources().getResourceName(id);
        // The message uses the same prefix as the menu report, and only the resource name tells
        // the root case apart from the menu case.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Removes the listener added in onViewCreated, so the nav controller stops calling back into
     * this fragment once its view is gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // If onViewCreated had not run, navListener would still hold whatever value it had before.
        this.navController.removeOnDestinationChangedListener(this.navListener);
    }

    /**
     * Undoes the two things onResume starts: the layout-change listener and the countdown. The
     * timer field itself is kept, and the next onResume overwrites it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Removes the handler from the most recent resume. Because onResume creates a new handler
        // each time, removing it here stops handlers from accumulating on the container.
        this.binding.topAdContainer.removeOnLayoutChangeListener(this.layoutHandler);
        AdTimer adTimer = this.adTimer;
        if (adTimer != null) {
            // The field holds the value returned by AdCountDownTimer.start() in onResume.
            // CountDownTimer.start() returns the timer itself, which is why the cast holds for
            // timers started there.
            CountDownTimer countDownTimer = (CountDownTimer) adTimer.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * The first branch runs while the static session flag is false and premium is inactive.
     * Example: on the first resume with both false, the events are logged, the ads are requested,
     * the task is launched and the flag is set, so every later resume, on this or any instance,
     * takes the else branch. With premium active the flag is never set here, and only the ads are
     * requested.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!AppSession.sessionStarted && !AppState.premiumActive) {
            Log.d("EventCheck", "onViewCreated: CalledPre-->");
            // getCappingPrefix is evaluated separately for the event and the screen log, so both
            // names carry whatever prefix it returns at that moment.
            Analytics.logEvent(AppOpenHelper.getCappingPrefix().concat("DashBoard_Screen"));
            Analytics.logScreen(AppOpenHelper.getCappingPrefix().concat("DashBoard_Screen"));
            loadBannerAds();
            // The coroutine runs in a new scope on the main dispatcher. That scope is not tied to
            // this fragment's lifecycle, so the task is not cancelled when the fragment pauses or
            // is destroyed.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstOpenCappingTask(2, null));
            // Set only after the task is launched, so the logging and the launch happen once per
            // process run for as long as the flag is not cleared elsewhere.
            AppSession.sessionStarted = true;
        } else {
            loadBannerAds();
        }
        // A new layout-change listener is added on every resume; onPause removes it.
        this.layoutHandler = new LayoutChangeHandler(this, 0);
        // The handler is given this fragment, and it is called on each layout change of the top ad
        // container until onPause removes it.
        this.binding.topAdContainer.addOnLayoutChangeListener(this.layoutHandler);
        // The timer's action is built with index 3, a value not used by either of the lambdas
        // wired in onViewCreated.
        AdTimer timer = new AdTimer(new DashBoardActionLambda(this, 3));
        // The field is assigned before the countdown starts, so onPause can reach the timer even
        // if start() triggers callbacks right away.
        this.adTimer = timer;
        // Storing the returned timer is what lets onPause cancel it. Without this assignment,
        // onPause would find null and the countdown would keep running.
        timer.countDownTimer = new AdCountDownTimer(timer).start();
    }

    /**
     * Reads twenty static values from NativeAdManager into one event, then resets that state, so
     * the event always captures the values from before the reset.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (this.analyticsEnabled) {
            // The array length must match the highest index plus one, which is 0 through 19 here.
            // Adding a pair without growing the array throws ArrayIndexOutOfBoundsException.
            Pair[] eventParams = new Pair[20];
            eventParams[0] = new Pair("screen_name", "Dashboard");
            eventParams[1] = new Pair("screen_class", "Dashboard");
            // Two entries, this one and Native_Ad_Type, always send the text "false" rather than a
            // value read from NativeAdManager.
            eventParams[2] = new Pair("Native_Module_Fun_Called", String.valueOf(false));
            eventParams[3] = new Pair("Native_Module_Fun_Receive", String.valueOf(NativeAdManager.isAdSetup));
            eventParams[4] = new Pair("Native_Ad_Type", String.valueOf(false));
            eventParams[5] = new Pair("Native_Imp_Count", String.valueOf(NativeAdManager.isAdLoading));
            eventParams[6] = new Pair("Ad_Loaded", String.valueOf(NativeAdManager.isAdReady));
            eventParams[7] = new Pair("Ad_Failed", String.valueOf(NativeAdManager.isAdHidden));
            eventParams[8] = new Pair("InternetObserveResponse", String.valueOf(NativeAdManager.layoutType));
            // This entry and Ad_Instance_Id pass NativeAdManager's value directly, while the other
            // entries pass it through String.valueOf.
            eventParams[9] = new Pair("Native_Layout_Type", NativeAdManager.currentLayoutName);
            eventParams[10] = new Pair("In_app_purchased_return", String.valueOf(NativeAdManager.isAdLoaded));
            eventParams[11] = new Pair("Native_Job_Started", String.valueOf(NativeAdManager.isNativeAdShown));
            eventParams[12] = new Pair("Live_Obs_Started", String.valueOf(NativeAdManager.isAdRefreshed));
            eventParams[13] = new Pair("Native_Ad_Collected", String.valueOf(NativeAdManager.isAdDisabled));
            eventParams[14] = new Pair("ad_now_visible", String.valueOf(NativeAdManager.isAdFailed));
            eventParams[15] = new Pair("isInternetAvailable", String.valueOf(NativeAdManager.isAdCleared));
            eventParams[16] = new Pair("Ad_Inflation_Code_Reached", String.valueOf(NativeAdManager.isAdRequested));
            eventParams[17] = new Pair("Went_For_Rect_Banner", String.valueOf(NativeAdManager.isTimerRunning));
            eventParams[18] = new Pair("Is_New_Ad_Available", String.valueOf(NativeAdManager.isAdPaused));
            eventParams[19] = new Pair("Ad_Instance_Id", NativeAdManager.callingPlace);
            // Logged under a single event name, with every parameter value passed as a string.
            Analytics.logEvent("Dashboard_Analyzer", eventParams);
            // Runs only inside this branch, so NativeAdManager state is reset only when analytics
            // logging is enabled.
            NativeAdManager.resetState();
            Log.e("Pure_lifecycle", "onStop: ");
        }
    }

    /**
     * Runs after onCreateView has succeeded, so binding is set. It applies the theme, sizes the
     * drawer, registers the nav listener, wires all clicks and sets the premium visibility from
     * the ad config.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The observer is bound to the view lifecycle owner rather than to the fragment, so it
        // follows the lifetime of this view instance.
        AdConfig.appLifecycle.observe(getViewLifecycleOwner(), new CallbackObserver(0, new JsonOptions(14)));
        Log.d("EventCheck", "onViewCreated: CalledPre-->" + AppSession.sessionStarted + "-->" + AppState.premiumActive);
        // Because the constructor only produces Light or Dark, exactly one of these two branches
        // always runs.
        if (this.theme == ThemeMode.Dark) {
            this.binding.contentLayout.setBackgroundResource(2131231156);
            this.binding.menu.root.setBackground(ContextCompat.getDrawable(requireContext(), 2131231160));
            this.binding.navigationView.setBackgroundResource(2131231721);
            this.binding.animationView.setAnimation(2131951620);
            this.binding.menu.icon.setBackgroundResource(2131231561);
        } else if (theme == ThemeMode.Light) {
            this.binding.menu.root.setBackground(ContextCompat.getDrawable(requireContext(), 2131231293));
            this.binding.navigationView.setBackgroundResource(2131231158);
            this.binding.contentLayout.setBackgroundResource(2131231161);
            this.binding.animationView.setAnimation(2131951619);
            this.binding.menu.icon.setBackgroundResource(2131231560);
        }
        // Starts the animation that one of the theme branches has just set.
        this.binding.animationView.playAnimation();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams layoutParams = this.binding.navigationView.getLayoutParams();
        // Sets the drawer's navigation view to the full display width in pixels. For example, a
        // 1080-pixel-wide display gives a 1080-pixel-wide drawer.
        layoutParams.width = displayMetrics.widthPixels;
        // setLayoutParams is needed for the changed width to take effect on the next layout pass.
        this.binding.navigationView.setLayoutParams(layoutParams);
        NavController navController = this.navController;
        DashBoardNavListener navListener = new DashBoardNavListener(this);
        // Reports the current destination to the new listener right away; with an empty back
        // stack, the listener waits for the next destination change.
        navController.addOnDestinationChangedListener(navListener);
        // The listener is stored only after it is registered, so onDestroyView removes this exact
        // instance.
        this.navListener = navListener;
        // item3 and item2 are the only views wired through setOnClickWithInterstitial, and they
        // use action lambdas 0 and 1. Every other view gets a DashboardClickListener.
        UtilityHelpers.setOnClickWithInterstitial(this.binding.menu.item3, requireActivity(), this, new DashBoardActionLambda(this, 0));
        // The DashboardClickListener indexes used in this method run from 0 to 14, and each index
        // appears exactly once. The index given to each view decides which action it triggers.
        this.binding.menu.item4.setOnClickListener(new DashboardClickListener(this, 4));
        UtilityHelpers.setOnClickWithInterstitial(this.binding.menu.item2, requireActivity(), this, new DashBoardActionLambda(this, 1));
        this.binding.menu.item9.setOnClickListener(new DashboardClickListener(this, 5));
        // item8 is the removeAdsItem view, and its visibility is set further down from the ad
        // config.
        this.binding.menu.item8.setOnClickListener(new DashboardClickListener(this, 6));
        this.binding.menu.item7.setOnClickListener(new DashboardClickListener(this, 7));
        this.binding.menu.item6.setOnClickListener(new DashboardClickListener(this, 8));
        this.binding.menu.item5.setOnClickListener(new DashboardClickListener(this, 9));
        // item1 is exitItem and uses index 10.
        this.binding.menu.item1.setOnClickListener(new DashboardClickListener(this, 10));
        ConfigFlag configFlag = AdStore.loadConfig;
        Boolean bool = configFlag != null ? configFlag.getValue() : null;
        // A true config value hides both premiumButton and menu item8, and a false value shows
        // both. The two visibility settings read the same flag and must stay in step.
        this.binding.premiumButton.setVisibility(bool.booleanValue() ? View.GONE : View.VISIBLE);
        // The same view as binding.menu.item8, taken into a local so its visibility can be set.
        View removeAdsItem = this.binding.menu.item8;
        ConfigFlag configFlag2 = AdStore.loadConfig;
        Boolean bool2 = configFlag2 != null ? configFlag2.getValue() : null;
        removeAdsItem.setVisibility(bool2.booleanValue() ? View.GONE : View.VISIBLE);
        // The click listener is attached even when the button has just been hidden.
        this.binding.premiumButton.setOnClickListener(new DashboardClickListener(this, 11));
        // Index 12 is given to the side menu button.
        this.binding.sideMenuButton.setOnClickListener(new DashboardClickListener(this, 12));
        // A local alias for the card wiring below, and it refers to the same binding object.
        DashBoardBinding dashBoardBinding = this.binding;
        dashBoardBinding.fourgCard.setOnClickListener(new DashboardClickListener(this, 13));
        dashBoardBinding.signalCard.setOnClickListener(new DashboardClickListener(this, 14));
        dashBoardBinding.simCard.setOnClickListener(new DashboardClickListener(this, 0));
        dashBoardBinding.howToUseCard.setOnClickListener(new DashboardClickListener(this, 1));
        dashBoardBinding.speedTestCard.setOnClickListener(new DashboardClickListener(this, 2));
        // premiumCard gets index 3, which completes the set of indexes from 0 to 14.
        dashBoardBinding.premiumCard.setOnClickListener(new DashboardClickListener(this, 3));
    }
}
