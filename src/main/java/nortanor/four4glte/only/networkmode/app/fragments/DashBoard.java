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
import androidx.fragment.app.FragmentActivity;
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
 * Dashboard screen: a drawer layout with a side menu, top and bottom ad containers and a set of
 * cards. binding is null until onCreateView runs, and every method that reads it must run after
 * that.
 */
public final class DashBoard extends Fragment {
    public DashBoardBinding binding;

    public NavController navController;
    public DashBoardNavListener navListener;
    public LayoutChangeHandler layoutHandler;

    public String pendingPlacement = "";

    /**
     * adTimer is null until the first onResume, and onPause checks for that.
     */
    public AdTimer adTimer;

    /**
     * The theme is fixed when the fragment is constructed, so a later change to currentTheme
     * affects only new instances.
     */
    public final ThemeMode theme;

    public int pendingPosition;
    public int selectedCardId;

    /**
     * analyticsEnabled defaults to false, in which case onStop sends nothing.
     */
    public boolean analyticsEnabled;

    /**
     * Both launchers are registered in the constructor because registerForActivityResult must be
     * called before the fragment reaches the created state. Registering later throws. The 0 and 1
     * passed to DashBoardPermissionCallback tell their results apart.
     */
    public final ActivityResultLauncher phoneStatePermissionLauncher;

    public final ActivityResultLauncher launcherTwo;

    public DashBoard() {

        // The fragment is not attached yet, so requireContext() would throw here. The preferences
        // come from AppContextHolder and are stored once in PrefsHolder.pref for reuse by later
        // instances. Mode 0 is private.
        if (PrefsHolder.pref == null) {
            Context appContext = AppContextHolder.getContext();
            if (PrefsHolder.pref == null) {
                SharedPreferences sharedPref = appContext.getSharedPreferences("FourGLte", 0);
                PrefsHolder.pref = sharedPref;
            }
        }
        SharedPreferences sharedPref2 = PrefsHolder.pref;
        String currentTheme = sharedPref2.getString("currentTheme", "");
        // Only the exact text "Dark" selects the dark theme. "Light", a missing key or any other
        // value yields Light.
        this.theme = currentTheme.equals("Light") ? ThemeMode.Light :
                currentTheme.equals("Dark") ? ThemeMode.Dark :
                        ThemeMode.Light;
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DashBoardPermissionCallback(this, 0));
        this.phoneStatePermissionLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult1 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DashBoardPermissionCallback(this, 1));
        this.launcherTwo = registerForActivityResult1;
    }

    /**
     * position is passed through to PromptCallback and used when the ad flow calls back.
     * requireActivity() throws if the fragment is detached.
     */
    public final void showPrompt(int position, String tag) {
        FragmentActivity requireActivity = requireActivity();
        AdShowController.showInterstitial(requireActivity, tag, true, true, false, new PromptCallback(this, position, 4), 80);
    }

    /**
     * Needs the fragment to be attached, since requireActivity() throws otherwise, and binding to
     * be set. Both containers use the "Dashboard" tag and differ only in AdPosition and the last
     * argument.
     */
    public final void loadBannerAds() {
        FragmentActivity requireActivity = requireActivity();
        DashBoardBinding dashBoardBinding = this.binding;
        NativeAdManager.showCombineAd(requireActivity, dashBoardBinding.topAdContainer, "Dashboard", AdPosition.TOP, this, 96);
        FragmentActivity requireActivity2 = requireActivity();
        DashBoardBinding dashBoardBinding2 = this.binding;
        NativeAdManager.showCombineAd(requireActivity2, dashBoardBinding2.bottomAdContainer, "Dashboard", AdPosition.BOTTOM, this, 32);
    }

    /**
     * Closing the drawer also hides the bottom ad container. Opening it shows the container again
     * and logs Side_Menu first. Opening throws if no drawer view exists for gravity 8388611.
     */
    public final void toggleDrawer() {
        DashBoardBinding dashBoardBinding = this.binding;
        // A missing drawer view counts as closed here, so the opening path runs and then throws
        // the IllegalArgumentException below.
        if (dashBoardBinding.drawer.isDrawerOpen(8388611)) {
            DashBoardBinding dashBoardBinding2 = this.binding;
            dashBoardBinding2.drawer.closeDrawers();
            DashBoardBinding dashBoardBinding3 = this.binding;
            dashBoardBinding3.bottomAdContainer.setVisibility(View.GONE);
            return;
        }
        DashBoardBinding dashBoardBinding4 = this.binding;
        dashBoardBinding4.bottomAdContainer.setVisibility(View.VISIBLE);
        Analytics.logEvent("Side_Menu");
        DashBoardBinding dashBoardBinding5 = this.binding;
        DrawerLayout drawerLayout = dashBoardBinding5.drawer;
        drawerLayout.openDrawer(8388611);
    }

    /**
     * Inflates the layout and requires every listed view. The first missing one throws a
     * NullPointerException naming its resource. The root must be a DrawerLayout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(2131558507, container, false);
        // i always holds the id of the root-layout lookup in progress, so the throw at the end can
        // name the first missing view. i2 does the same for lookups inside the menu view.
        int i = 2131361808;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131361808);
        // Breaking out of this block reports a missing view of the root layout.
        viewLookup:
        if (cardView != null) {
            i = 2131362023;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362023);
            if (frameLayout != null) {
                i = 2131362087;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362087);
                if (constraintLayout2 != null) {
                    i = 2131362099;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362099);
                    if (constraintLayout != null) {
                        i = 2131362133;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362133);
                        if (frameLayout2 != null) {
                            DrawerLayout drawerLayout = (DrawerLayout) inflate;
                            i = 2131362229;
                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, 2131362229);
                            if (cardView2 != null) {
                                i = 2131362228;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362228);
                                if (textView != null) {
                                    i = 2131362259;
                                    // The menu's children are looked up inside findView rather
                                    // than inflate, so their ids resolve only within the menu
                                    // subtree. findView must be a ConstraintLayout, as the cast
                                    // below requires.
                                    View findView = ViewBindings.findChildViewById(inflate, 2131362259);
                                    if (findView != null) {
                                        int i2 = 2131361988;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(findView, 2131361988);
                                        if (textView2 != null) {
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) findView;
                                            i2 = 2131362121;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(findView, 2131362121);
                                            if (imageView != null) {
                                                i2 = 2131362200;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362200);
                                                if (linearLayout != null) {
                                                    i2 = 2131362231;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(findView, 2131362231);
                                                    if (textView3 != null) {
                                                        i2 = 2131362279;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362279);
                                                        if (linearLayout2 != null) {
                                                            i2 = 2131362295;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362295);
                                                            if (linearLayout3 != null) {
                                                                i2 = 2131362324;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362324);
                                                                if (linearLayout4 != null) {
                                                                    i2 = 2131362339;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362339);
                                                                    if (linearLayout5 != null) {
                                                                        i2 = 2131362589;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362589);
                                                                        if (linearLayout6 != null) {
                                                                            i2 = 2131362722;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362722);
                                                                            if (linearLayout7 != null) {
                                                                                i2 = 2131362732;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362732);
                                                                                if (linearLayout8 != null) {
                                                                                    i2 = 2131362742;
                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(findView, 2131362742);
                                                                                    if (imageView2 != null) {
                                                                                        i2 = 2131362743;
                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362743);
                                                                                        if (linearLayout9 != null) {
                                                                                            i2 = 2131362774;
                                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(findView, 2131362774);
                                                                                            if (scrollView != null) {
                                                                                                i2 = 2131362916;
                                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(findView, 2131362916);
                                                                                                if (linearLayout10 != null) {
                                                                                                    i2 = 2131362961;
                                                                                                    View findView2 = ViewBindings.findChildViewById(findView, 2131362961);
                                                                                                    if (findView2 != null) {
                                                                                                        // Some found views are required but not kept:
                                                                                                        // textView2, imageView, linearLayout2 and textView3
                                                                                                        // are checked for presence only. Note that item2 is
                                                                                                        // linearLayout3 and item1 is linearLayout, so item
                                                                                                        // numbers do not follow lookup order.
                                                                                                        MenuBinding menuBinding = new MenuBinding(0);
                                                                                                        menuBinding.root = constraintLayout3;
                                                                                                        menuBinding.item1 = linearLayout;
                                                                                                        menuBinding.item2 = linearLayout3;
                                                                                                        menuBinding.item3 = linearLayout4;
                                                                                                        menuBinding.item4 = linearLayout5;
                                                                                                        menuBinding.item5 = linearLayout6;
                                                                                                        menuBinding.item6 = linearLayout7;
                                                                                                        menuBinding.item7 = linearLayout8;
                                                                                                        menuBinding.icon = imageView2;
                                                                                                        menuBinding.item8 = linearLayout9;
                                                                                                        menuBinding.item9 = linearLayout10;
                                                                                                        menuBinding.divider = findView2;
                                                                                                        i = 2131362280;
                                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362280);
                                                                                                        if (imageView3 != null) {
                                                                                                            i = 2131362282;
                                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362282);
                                                                                                            if (imageView4 != null) {
                                                                                                                i = 2131362283;
                                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362283);
                                                                                                                if (imageView5 != null) {
                                                                                                                    i = 2131362284;
                                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362284);
                                                                                                                    if (imageView6 != null) {
                                                                                                                        i = 2131362285;
                                                                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362285);
                                                                                                                        if (imageView7 != null) {
                                                                                                                            i = 2131362288;
                                                                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362288);
                                                                                                                            if (imageView8 != null) {
                                                                                                                                i = 2131362351;
                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362351);
                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                    i = 2131362358;
                                                                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362358);
                                                                                                                                    if (lottieAnimationView != null) {
                                                                                                                                        i = 2131362648;
                                                                                                                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, 2131362648);
                                                                                                                                        if (navigationView != null) {
                                                                                                                                            i = 2131362718;
                                                                                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362718);
                                                                                                                                            if (imageView9 != null) {
                                                                                                                                                i = 2131362772;
                                                                                                                                                ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(inflate, 2131362772);
                                                                                                                                                if (scrollView2 != null) {
                                                                                                                                                    i = 2131362789;
                                                                                                                                                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, 2131362789);
                                                                                                                                                    if (cardView3 != null) {
                                                                                                                                                        i = 2131362799;
                                                                                                                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362799);
                                                                                                                                                        if (imageView10 != null) {
                                                                                                                                                            i = 2131362803;
                                                                                                                                                            CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, 2131362803);
                                                                                                                                                            if (cardView4 != null) {
                                                                                                                                                                i = 2131362810;
                                                                                                                                                                CardView cardView5 = (CardView) ViewBindings.findChildViewById(inflate, 2131362810);
                                                                                                                                                                if (cardView5 != null) {
                                                                                                                                                                    i = 2131362834;
                                                                                                                                                                    CardView cardView6 = (CardView) ViewBindings.findChildViewById(inflate, 2131362834);
                                                                                                                                                                    if (cardView6 != null) {
                                                                                                                                                                        // drawerLayout is passed twice, once as the binding
                                                                                                                                                                        // root and once as the drawer field. textView,
                                                                                                                                                                        // imageView3 through imageView8, linearLayout11 and
                                                                                                                                                                        // scrollView2 are only checked for presence and are
                                                                                                                                                                        // not stored.
                                                                                                                                                                        this.binding = new DashBoardBinding(drawerLayout, cardView, frameLayout, constraintLayout2, frameLayout2, drawerLayout, cardView2, menuBinding, lottieAnimationView, navigationView, imageView9, cardView3, imageView10, cardView4, cardView5, cardView6);
                                                                                                                                                                        // navController is set here, before onViewCreated,
                                                                                                                                                                        // so it already exists when the view is returned.
                                                                                                                                                                        // onViewCreated assigns it again with the same call.
                                                                                                                                                                        this.navController = NavHostFragment.findNavController(this);
                                                                                                                                                                        Context requireContext = requireContext();
                                                                                                                                                                        SharedPreferences sharedPreferences = requireContext.getSharedPreferences("app_preferences", 0);
                                                                                                                                                                        // Every view creation, including re-creation after
                                                                                                                                                                        // returning from the back stack, marks onboarding as
                                                                                                                                                                        // shown and clears Splash.isFirstOpen. apply()
                                                                                                                                                                        // writes asynchronously, so a read in the same frame
                                                                                                                                                                        // may still see the old value.
                                                                                                                                                                        sharedPreferences.edit().putBoolean("onboarding_shown", true).apply();
                                                                                                                                                                        Splash.isFirstOpen = false;
                                                                                                                                                                        DashBoardBinding dashBoardBinding = this.binding;
                                                                                                                                                                        DrawerLayout drawerLayout2 = dashBoardBinding.root;
                                                                                                                                                                        return drawerLayout2;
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
                                                                                                        // returns null. i already holds that id, and the
                                                                                                        // failure is reported below.
                                                                                                        break viewLookup;
                                                                                                    } else {
                                                                                                        i2 = 2131362961;
                                                                                                    }
                                                                                                } else {
                                                                                                    i2 = 2131362916;
                                                                                                }
                                                                                            } else {
                                                                                                i2 = 2131362774;
                                                                                            }
                                                                                        } else {
                                                                                            i2 = 2131362743;
                                                                                        }
                                                                                    } else {
                                                                                        i2 = 2131362742;
                                                                                    }
                                                                                } else {
                                                                                    i2 = 2131362732;
                                                                                }
                                                                            } else {
                                                                                i2 = 2131362722;
                                                                            }
                                                                        } else {
                                                                            i2 = 2131362589;
                                                                        }
                                                                    } else {
                                                                        i2 = 2131362339;
                                                                    }
                                                                } else {
                                                                    i2 = 2131362324;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a menu child is null. i2 holds its id, and
                                        // the name is resolved through the menu view's resources.
                                        String resourceName = findView.getResources().getResourceName(i2);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root lookup before the menu fails, or by the break above. i names the
        // failing id.
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.navController.removeOnDestinationChangedListener(this.navListener);
    }

    @Override
    public final void onPause() {
        // Cancelling here stops the countdown from firing while the screen is paused. onResume
        // starts a new timer rather than resuming this one.
        super.onPause();
        this.binding.topAdContainer.removeOnLayoutChangeListener(this.layoutHandler);
        AdTimer adTimer = this.adTimer;
        if (adTimer != null) {
            CountDownTimer countDownTimer = (CountDownTimer) adTimer.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The full first-visit path runs only while AppSession.sessionStarted is false and premium
        // is inactive. Because sessionStarted is static and set true here, it runs at most once
        // per process across all DashBoard instances. Premium users and every later resume take
        // the else branch and only load banners.
        if (!AppSession.sessionStarted && !AppState.premiumActive) {
            Log.d("EventCheck", "onViewCreated: CalledPre-->");
            Analytics.logEvent(AppOpenHelper.getCappingPrefix().concat("DashBoard_Screen"));
            Analytics.logScreen(AppOpenHelper.getCappingPrefix().concat("DashBoard_Screen"));
            loadBannerAds();
            // FirstOpenCappingTask is handed off only on that first non-premium resume, never on
            // later ones.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstOpenCappingTask(2, null));
            AppSession.sessionStarted = true;
        } else {
            loadBannerAds();
        }
        DashBoardBinding dashBoardBinding = this.binding;
        // A new layout-change listener is added on every resume; onPause removes it.
        this.layoutHandler = new LayoutChangeHandler(this, 0);
        dashBoardBinding.topAdContainer.addOnLayoutChangeListener(this.layoutHandler);
        // Each resume builds a fresh timer and replaces the previous one. onPause only cancels the
        // countdown of whichever timer is current.
        AdTimer timer = new AdTimer(new DashBoardActionLambda(this, 3));
        this.adTimer = timer;
        // The AdTimer has to exist before the AdCountDownTimer that receives it. The started
        // countdown is stored back on the timer so that onPause can reach and cancel it.
        timer.countDownTimer = new AdCountDownTimer(timer).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.analyticsEnabled) {
            // The array size of 20 must match the indices 0 through 19. Each value comes from the
            // NativeAdManager field on its own line, not from what its key says, and entries 2 and
            // 4 always send "false".
            Pair[] eventParams = new Pair[20];
            eventParams[0] = new Pair("screen_name", "Dashboard");
            eventParams[1] = new Pair("screen_class", "Dashboard");
            eventParams[2] = new Pair("Native_Module_Fun_Called", String.valueOf(false));
            eventParams[3] = new Pair("Native_Module_Fun_Receive", String.valueOf(NativeAdManager.isAdSetup));
            eventParams[4] = new Pair("Native_Ad_Type", String.valueOf(false));
            eventParams[5] = new Pair("Native_Imp_Count", String.valueOf(NativeAdManager.isAdLoading));
            eventParams[6] = new Pair("Ad_Loaded", String.valueOf(NativeAdManager.isAdReady));
            eventParams[7] = new Pair("Ad_Failed", String.valueOf(NativeAdManager.isAdHidden));
            eventParams[8] = new Pair("InternetObserveResponse", String.valueOf(NativeAdManager.layoutType));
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
            Analytics.logEvent("Dashboard_Analyzer", eventParams);
            // State is reset only after the array is filled, so the event carries the values from
            // before the reset. Nothing is sent or reset while analyticsEnabled is false.
            NativeAdManager.resetState();
            Log.e("Pure_lifecycle", "onStop: ");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The observer is registered against the view lifecycle owner, not the fragment itself.
        AdConfig.appLifecycle.observe(getViewLifecycleOwner(), new CallbackObserver(0, new JsonOptions(14)));
        Log.d("EventCheck", "onViewCreated: CalledPre-->" + AppSession.sessionStarted + "-->" + AppState.premiumActive);
        // The constructor only ever assigns Light or Dark, so exactly one branch runs. Both
        // branches style the same five views, each with its own resources.
        if (this.theme == ThemeMode.Dark) {
            DashBoardBinding dashBoardBinding = this.binding;
            dashBoardBinding.contentLayout.setBackgroundResource(2131231156);
            DashBoardBinding dashBoardBinding2 = this.binding;
            ((ConstraintLayout) dashBoardBinding2.menu.root).setBackground(ContextCompat.getDrawable(requireContext(), 2131231160));
            DashBoardBinding dashBoardBinding3 = this.binding;
            dashBoardBinding3.navigationView.setBackgroundResource(2131231721);
            DashBoardBinding dashBoardBinding4 = this.binding;
            dashBoardBinding4.animationView.setAnimation(2131951620);
            DashBoardBinding dashBoardBinding5 = this.binding;
            ((ImageView) dashBoardBinding5.menu.icon).setBackgroundResource(2131231561);
        } else if (theme == ThemeMode.Light) {
            DashBoardBinding dashBoardBinding6 = this.binding;
            ((ConstraintLayout) dashBoardBinding6.menu.root).setBackground(ContextCompat.getDrawable(requireContext(), 2131231293));
            DashBoardBinding dashBoardBinding7 = this.binding;
            dashBoardBinding7.navigationView.setBackgroundResource(2131231158);
            DashBoardBinding dashBoardBinding8 = this.binding;
            dashBoardBinding8.contentLayout.setBackgroundResource(2131231161);
            DashBoardBinding dashBoardBinding9 = this.binding;
            dashBoardBinding9.animationView.setAnimation(2131951619);
            DashBoardBinding dashBoardBinding10 = this.binding;
            ((ImageView) dashBoardBinding10.menu.icon).setBackgroundResource(2131231560);
        }
        DashBoardBinding dashBoardBinding11 = this.binding;
        dashBoardBinding11.animationView.playAnimation();
        // The navigation view is widened to the full display width in pixels. On a display 1080 px
        // wide, the drawer becomes 1080 px wide.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        DashBoardBinding dashBoardBinding12 = this.binding;
        ViewGroup.LayoutParams layoutParams = dashBoardBinding12.navigationView.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels;
        DashBoardBinding dashBoardBinding13 = this.binding;
        dashBoardBinding13.navigationView.setLayoutParams(layoutParams);
        NavController navController = this.navController;
        DashBoardNavListener navListener = new DashBoardNavListener(this);
        // Reports the current destination to the new listener right away; with an empty back
        // stack, the listener waits for the next destination change.
        navController.addOnDestinationChangedListener(navListener);
        this.navListener = navListener;
        DashBoardBinding dashBoardBinding14 = this.binding;
        LinearLayout linearLayout = (LinearLayout) dashBoardBinding14.menu.item3;
        FragmentActivity requireActivity = requireActivity();
        // item3 and item2 go through setOnClickWithInterstitial with actions 0 and 1. All other
        // items use plain click listeners.
        UtilityHelpers.setOnClickWithInterstitial(linearLayout, requireActivity, this, new DashBoardActionLambda(this, 0));
        DashBoardBinding dashBoardBinding15 = this.binding;
        ((LinearLayout) dashBoardBinding15.menu.item4).setOnClickListener(new DashboardClickListener(this, 4));
        DashBoardBinding dashBoardBinding16 = this.binding;
        LinearLayout linearLayout2 = (LinearLayout) dashBoardBinding16.menu.item2;
        FragmentActivity requireActivity2 = requireActivity();
        UtilityHelpers.setOnClickWithInterstitial(linearLayout2, requireActivity2, this, new DashBoardActionLambda(this, 1));
        DashBoardBinding dashBoardBinding17 = this.binding;
        ((LinearLayout) dashBoardBinding17.menu.item9).setOnClickListener(new DashboardClickListener(this, 5));
        DashBoardBinding dashBoardBinding18 = this.binding;
        ((LinearLayout) dashBoardBinding18.menu.item8).setOnClickListener(new DashboardClickListener(this, 6));
        DashBoardBinding dashBoardBinding19 = this.binding;
        ((LinearLayout) dashBoardBinding19.menu.item7).setOnClickListener(new DashboardClickListener(this, 7));
        DashBoardBinding dashBoardBinding20 = this.binding;
        ((LinearLayout) dashBoardBinding20.menu.item6).setOnClickListener(new DashboardClickListener(this, 8));
        DashBoardBinding dashBoardBinding21 = this.binding;
        ((LinearLayout) dashBoardBinding21.menu.item5).setOnClickListener(new DashboardClickListener(this, 9));
        DashBoardBinding dashBoardBinding22 = this.binding;
        ((LinearLayout) dashBoardBinding22.menu.item1).setOnClickListener(new DashboardClickListener(this, 10));
        DashBoardBinding dashBoardBinding23 = this.binding;
        ConfigFlag configFlag = AdStore.loadConfig;
        Boolean bool = configFlag != null ? configFlag.getValue() : null;
        // A true config value hides both imageView and menu item8, and a false value shows both.
        // The two visibility settings read the same flag and must stay in step.
        dashBoardBinding23.premiumButton.setVisibility(bool.booleanValue() ? View.GONE : View.VISIBLE);
        DashBoardBinding dashBoardBinding24 = this.binding;
        View view2 = (LinearLayout) dashBoardBinding24.menu.item8;
        ConfigFlag configFlag2 = AdStore.loadConfig;
        Boolean bool2 = configFlag2 != null ? configFlag2.getValue() : null;
        view2.setVisibility(bool2.booleanValue() ? View.GONE : View.VISIBLE);
        DashBoardBinding dashBoardBinding25 = this.binding;
        dashBoardBinding25.premiumButton.setOnClickListener(new DashboardClickListener(this, 11));
        DashBoardBinding dashBoardBinding26 = this.binding;
        dashBoardBinding26.sideMenuButton.setOnClickListener(new DashboardClickListener(this, 12));
        DashBoardBinding dashBoardBinding27 = this.binding;
        // The same binding reference serves all six card listeners below.
        dashBoardBinding27.fourgCard.setOnClickListener(new DashboardClickListener(this, 13));
        dashBoardBinding27.signalCard.setOnClickListener(new DashboardClickListener(this, 14));
        dashBoardBinding27.simCard.setOnClickListener(new DashboardClickListener(this, 0));
        dashBoardBinding27.howToUseCard.setOnClickListener(new DashboardClickListener(this, 1));
        dashBoardBinding27.speedTestCard.setOnClickListener(new DashboardClickListener(this, 2));
        dashBoardBinding27.premiumCard.setOnClickListener(new DashboardClickListener(this, 3));
    }
}
