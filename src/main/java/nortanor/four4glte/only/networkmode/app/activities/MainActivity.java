/*
 * Hosts the navigation-based main screen. The constructor reads the saved theme name from the
 * "FourGLte" shared preferences. onCreate applies that theme before super.onCreate, then sets the
 * lazily built view binding as content and publishes the activity through AppState.mainActivity
 * and BaseCompat.currentActivity. It also connects a Play Billing client and launches a billing
 * coroutine on the lifecycle scope. Back presses are routed by the current navigation destination
 * id. Some destinations pulse a flag on the shared MainViewModel; others show an interstitial
 * through AdShowController with a callback object tied to this activity. The static fields hold
 * theme, ad and flow state at process level, outside any one instance.
 */
package nortanor.four4glte.only.networkmode.app.activities;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinsupport.ActivityCallbackListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.listeners.ActivityAdCallback;
import handlers.SecondaryNavigationAdCallback;
import app.listeners.BillingWarmupCoroutine;
import handlers.MainNavigationAdCallback;
import app.listeners.MainActivityViewProvider;
import handlers.MainViewModelLambda;

import kotlin.text.StringsKt;

import com.android.billingclient.api.BillingClient;
import client.ScreenClassToken;

import theme.ThemeMode;

import updates.UpdateListener;

import kotlinx.coroutines.flow.MutableStateFlow;

import windowui.ActivityUiHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdConfig;
import app.ads.AdShowController;
import app.ads.AdStore;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.android.billingclient.api.PendingPurchasesParams;

import nortanor.four4glte.only.networkmode.app.ApplicationClass;

import androidx.appcompat.app.AppCompatActivity;

import events.EventTracker;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.Lazy;

import app.helpers.AppContextHolder;
import app.helpers.UtilityHelpers;

import prefs.PrefsHolder;

import compat.BaseCompat;

import app.billing2.AppState;

import app.models.AdData;

import app.returncheck.ReturnCheckPreferences;


import connection.ConnectionCallback;

import kotlin.LazyKt;

import analytics.Analytics;

import viewmodels.MainViewModel;

import databinding.ActivityMainBinding;

import kotlin.NoWhenBranchMatchedException;

public final class MainActivity extends AppCompatActivity implements EventTracker {
  /**
   * Its toString() is passed as the screen class in the last Firebase setCurrentScreen call in
   * onCreate.
   */
  public static final ScreenClassToken screenClass = new ScreenClassToken((byte) 0, 16);
  public static boolean radioInfoOpened;
  /** Set true when the onboarding screen is shown. */
  public static boolean onboardingShown;
  /**
   * Static copy of the theme applied in onCreate, taken from currentTheme after applyTheme has
   * run.
   */
  public static ThemeMode selectedTheme;
  public static boolean isAdShowing;
  public static int radioInfoLaunchCount = 3;
  /**
   * Both lazies use the same provider type and differ only by selector 0 or 1. The binding is
   * first resolved by setContentView in onCreate; the controller is resolved on the first
   * getNavController call.
   */
  public final Lazy viewBinding = LazyKt.lazy(new MainActivityViewProvider(this, 0));
  public final Lazy navController = LazyKt.lazy(new MainActivityViewProvider(this, 1));
  /**
   * Set in the constructor from preferences, then reassigned by applyTheme on each onCreate.
   */
  public ThemeMode currentTheme;
  /**
   * MainViewModel is created only on the first getValue, in onBackPressed. The lambdas with
   * selectors 1, 0 and 2 fill the ViewModelLazy store, factory and extras producer slots, in that
   * order.
   */
  public final ViewModelLazy viewModelLazy;
  public final String logTag = MainActivity.class.getName();

  /**
   * The activity's own Context is not attached during construction, so the preferences are opened
   * through the application-level context from AppContextHolder.
   */
  public MainActivity() {
    if (PrefsHolder.pref == null) {
      Context context = AppContextHolder.getContext();
      // The second null check keeps an existing PrefsHolder.pref from being replaced.
      if (PrefsHolder.pref == null) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        PrefsHolder.pref = sharedPreferences;
      }
    }
    SharedPreferences preferences = PrefsHolder.pref;
    // This is only reached if pref is still unset after the block above; it throws instead of
    // returning.
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pref");
      throw null;
    }
    // A missing key yields "", which matches neither name and so selects Light. The match is
    // case-sensitive: "Dark" gives Dark, but "dark" gives Light.
    String savedTheme = preferences.getString("currentTheme", "");
    Intrinsics.checkNotNull(savedTheme);
    ThemeMode theme;
    if (savedTheme.equals("Light")) {
      theme = ThemeMode.Light;
    } else if (savedTheme.equals("Dark")) {
      theme = ThemeMode.Dark;
    } else {
      theme = ThemeMode.Light;
    }

    this.currentTheme = theme;
    MainViewModelLambda factoryProducer = new MainViewModelLambda(this, 0);
    this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainViewModelLambda(this, 1), factoryProducer, new MainViewModelLambda(this, 2));
  }

  /**
   * The controller is resolved once by the lazy and the same instance is returned on later calls.
   */
  public final NavController getNavController() {
    return (NavController)this.navController.getValue();
  }

  @Override
  public final void onAdEvent(String eventName) {
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    // The comparison is case-sensitive because ignoreCase is false. "Splash_Native_Clicked" is
    // dropped, while "splash_native_clicked" is still logged and sent to Analytics.
    if (!StringsKt.equals(eventName, "Splash_Native_Impression", false) && !StringsKt.equals(eventName, "Splash_Native_Clicked", false)) {
      Analytics.logEvent(eventName);
      StringBuilder message = new StringBuilder();
      message.append("onAdEvent ActivityMain: ");
      message.append(eventName);
      message.append(" ");
      Log.d(this.logTag, message.toString());
    }

  }

  // Each screen either signals the view model or shows an ad before leaving.
  @Override
  public final void onBackPressed() {
    // A null current destination makes checkNotNull throw before any routing happens.
    NavDestination destination = this.getNavController().getCurrentDestination();
    Intrinsics.checkNotNull(destination);
    int destinationId = destination.getId();
    ViewModelLazy viewModelHolder = this.viewModelLazy;
    // Ids matching none of these branches do nothing, and super.onBackPressed is never called, so
    // the default back behaviour does not run here.
    if (destinationId == 2131362072) {
      Analytics.logEvent("App_Lang_Next_Click");
      MainViewModel viewModel = (MainViewModel)viewModelHolder.getValue();
      MutableStateFlow languageBack = viewModel.languageBackSignal;
      // MutableStateFlow only emits when the value changes. Resetting to FALSE right away lets the
      // next back press emit TRUE again; a slow collector may see only the latest value because
      // updates are conflated.
      languageBack.setValue(Boolean.TRUE);
      languageBack.setValue(Boolean.FALSE);
    } else if (destinationId == 2131362974) {
      Log.d("BackPre", "onBackPressed: BackPresssssss");
      MainViewModel viewModel = (MainViewModel)viewModelHolder.getValue();
      MutableStateFlow pageBack = viewModel.backSignal;
      pageBack.setValue(Boolean.TRUE);
      pageBack.setValue(Boolean.FALSE);
    } else if (destinationId == 2131362132) {
      DrawerLayout drawerLayout = (DrawerLayout)this.findViewById(2131362179);
      // While the drawer is open, back only closes it; the exit interstitial is considered only
      // when the drawer is already closed.
      boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
      if (drawerOpen) {
        drawerLayout.closeDrawers();
      } else {
        NavDestination current = this.getNavController().getCurrentDestination();
        Intrinsics.checkNotNull(current);
        if (current.getId() == 2131362132) {
          // The interstitial branches differ only in the event name string and the callback object
          // and selector passed. The other arguments are the same in every branch.
          AdShowController.showInterstitial(this, "Exit_Press", true, true, false, new ActivityAdCallback(this, 0), 80);
        }
      }
    } else if (destinationId == 2131362677) {
      MainViewModel viewModel = (MainViewModel)viewModelHolder.getValue();
      MutableStateFlow secondaryBack = viewModel.secondaryBackSignal;
      secondaryBack.setValue(Boolean.TRUE);
      secondaryBack.setValue(Boolean.FALSE);
    } else if (destinationId == 2131362291) {
      AdShowController.showInterstitial(this, "important_info_Back", true, true, false, new MainNavigationAdCallback(this, 0), 80);
    } else if (destinationId == 2131362230) {
      AdShowController.showInterstitial(this, "FourGBack", true, true, false, new SecondaryNavigationAdCallback(this, 0), 80);
    } else if (destinationId == 2131362801) {
      AdShowController.showInterstitial(this, "signalStrength_Back", true, true, false, new ActivityAdCallback(this, 8), 80);
    } else if (destinationId == 2131362831) {
      AdShowController.showInterstitial(this, "STR_Back", true, true, false, new ActivityAdCallback(this, 14), 80);
    } else if (destinationId == 2131362808) {
      AdShowController.showInterstitial(this, "Siminfo_Back", true, true, false, new ActivityAdCallback(this, 1), 80);
    } else if (destinationId == 2131362833) {
      AdShowController.showInterstitial(this, "speedTestResultBack", true, true, false, new MainNavigationAdCallback(this, 1), 80);
    } else if (destinationId == 2131362268) {
      AdShowController.showInterstitial(this, "howtouse_Back", true, true, false, new SecondaryNavigationAdCallback(this, 1), 80);
    } else if (destinationId == 2131362197) {
      // This is the only destination that navigates up directly, and the interstitial counter is
      // reset first.
      AdConfig.adCounter.reset(false);
      this.getNavController().navigateUp();
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // setTheme must take effect before views are created, so the theme is applied ahead of
    // super.onCreate and setContentView.
    this.applyTheme(this.currentTheme);
    super.onCreate(bundle);
    ActivityUiHelper.setBeforeOnCreate(this);
    Log.d("FinalTest", "setBeforeOnCreate: Called");
    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "SplashScreen_FireBase", null);
    ActivityUiHelper.applyScreenSettings(this);
    ThemeMode theme = this.currentTheme;
    Intrinsics.checkNotNullParameter(theme, "<set-?>");
    selectedTheme = theme;
    // This is the first access to viewBinding, so the binding is inflated here.
    this.setContentView(((ActivityMainBinding)this.viewBinding.getValue()).root);
    AppState.mainActivity = this;
    ActivityCallbackListener callback = new ActivityCallbackListener(this, 1);
    // Purchase updates go to the UpdateListener. Pending purchases are enabled for one-time
    // products, and startConnection reports back asynchronously through the ConnectionCallback
    // wrapping the callback listener.
    BillingClient.Builder builder = BillingClient.newBuilder(this);
    builder.setListener(new UpdateListener((byte) 0, 28));
    builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
    (AppState.billingClient = builder.build()).startConnection(new ConnectionCallback(callback, 26));
    View decorView = this.getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
    // Hides the navigation bar in sticky immersive mode, so a swipe reveals it only temporarily.
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    ActivityUiHelper.setBeforeOnCreate(this);
    Log.d("FinalTest", "setBeforeOnCreate: Called");
    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "SplashScreen_FireBase", null);
    ActivityUiHelper.applyScreenSettings(this);
    ActivityUiHelper.applyScreenSettings(this);
    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "MainActivity", screenClass.toString());
    // ApplicationClass.instance must already be set; otherwise this throws before
    // BaseCompat.currentActivity is assigned.
    if (ApplicationClass.instance == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      throw null;
    }
    BaseCompat.currentActivity = this;
    // The billing warm-up coroutine is launched last, after AppState.billingClient has been assigned.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingWarmupCoroutine(2, null));
  }

  /**
   * Opens the preferences the same way as the constructor, then writes "Premium_User_4G".
   */
  public final void setPremiumUser() {
    if (PrefsHolder.pref == null) {
      Context context = AppContextHolder.getContext();
      if (PrefsHolder.pref == null) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        PrefsHolder.pref = sharedPreferences;
      }
    }
    SharedPreferences preferences = PrefsHolder.pref;
    Boolean inApp = null;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pref");
      throw null;
    }
    app.helpers.AppHelpers.putBoolean(preferences, "Premium_User_4G", false);
    // adConfig.inApp takes the subscription state read before setSubscribed(true) runs, so it
    // holds the earlier value. A null returnCheckPreferences leaves inApp null, and checkNotNull
    // then throws.
    AdData settings = AdConfig.adConfig;
    ReturnCheckPreferences purchasePreferences = AdStore.returnCheckPreferences;
    if (purchasePreferences != null) {
      inApp = purchasePreferences.isSubscribed();
    }
    Intrinsics.checkNotNull(inApp);
    settings.inApp = inApp;
    ReturnCheckPreferences currentPreferences = AdStore.returnCheckPreferences;
    if (currentPreferences != null) {
      currentPreferences.setSubscribed(true);
    }
  }

  /**
   * Persists the theme name first, so the constructor's lookup finds it on the next launch.
   * Ordinal 0 and ordinal 1 each map to their own style resource; any other ordinal throws
   * NoWhenBranchMatchedException.
   */
  public final void applyTheme(ThemeMode theme) {
    Intrinsics.checkNotNullParameter(theme, "theme");
    UtilityHelpers.putStringPref("currentTheme", theme.name());
    int ordinal = theme.ordinal();
    int themeRes;
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw new NoWhenBranchMatchedException();
      }

      themeRes = 2132083273;
    } else {
      themeRes = 2132083282;
    }

    // currentTheme is updated only after setTheme, so a thrown exception leaves the previous value
    // in place.
    this.setTheme(themeRes);
    this.currentTheme = theme;
  }
}
