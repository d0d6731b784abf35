/*
 * Runs a screen that shows upload and download speed text, themed cards and a looping traffic
 * poll. The constructor reads the saved theme once from the shared "FourGLte" preferences.
 * onCreateView applies that theme to the cards and animations. onViewCreated loads the rate-dialog
 * settings, places two ads, observes the view model's speedUpdates and wires the buttons. The
 * SplashViewModel's trafficMonitor holds the state the lifecycle methods share (handler, pollTask
 * and the byte baselines): onResume starts a fresh TrafficPollTask on a main-looper handler, and
 * onPause and onDestroy remove it and clear the handler.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;


import producers.OwnerLambda;
import producers.ViewModelFactoryLambda;

import app.ads.AdConfig;
import app.ads3.NativeAdManager;
import app.helpers.AppContextHolder;
import app.helpers.UtilityHelpers;
import traffic.TrafficMonitor;
import app.ui2.RateUsDialogCheck;
import app.ui2.CallbackObserver;
import app.ui2.FourgSettingsAction;
import app.ui2.RadioInfoClickListener;
import app.ui2.SettingsPageAction;
import app.ui2.ViewModelLookup;

import viewmodel.SplashViewModel;

import theme.ThemeMode;

import databinding.FragmentFourgSettingsBinding;

import tasks.TrafficPollTask;

import helpers.JsonFactory;

import analytics.Analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.navigation.NavController;

import placement.AdPosition;

import prefs.PrefsHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FourgSettings extends Fragment {
    /**
     * Kotlin's lazy with no mode argument is synchronized, and it caches its result: the first
     * getValue runs the initializer, and every later call in this class returns that same binding
     * object.
     */
    public final Lazy binding = LazyKt.lazy(new SettingsPageAction(this, 2));
    /**
     * Nothing is resolved here; the first viewModel.getValue() asks the producers passed in the
     * constructor for the store, factory and creation extras, then caches the SplashViewModel.
     */
    public final ViewModelLazy viewModel;
    public NavController navController;
    public boolean isRateDialogShown;
    /**
     * Starts at "0" and rateDialogShowCounter at 3 in the constructor. onViewCreated replaces both
     * with the stored "RateShowDialog" and "RateDialogShowCounter" values, so code reading them
     * before then sees only the defaults.
     */
    public String rateShowDialog;
    public int rateDialogShowCounter;
    /**
     * Fixed when the fragment is built: a theme saved later has no effect on this instance until a
     * new fragment is created.
     */
    public final ThemeMode theme;

    public FourgSettings() {
        OwnerLambda ownerLambda = new OwnerLambda(this, 6);
        // Mode NONE skips locking. The two lookups and the factory below all wrap this one lazy,
        // so they resolve the same owner.
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(ownerLambda, 7));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
        ViewModelLookup storeLookup = new ViewModelLookup(lazyHolder, 0);
        ViewModelLookup extrasLookup = new ViewModelLookup(lazyHolder, 1);
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(3, this, lazyHolder);
        // Arguments follow ViewModelLazy's order: class, store producer, factory producer, extras
        // producer.
        this.viewModel = new ViewModelLazy(viewModelClass, storeLookup, factory, extrasLookup);
        this.rateShowDialog = "0";
        this.rateDialogShowCounter = 3;
        // Opens the "FourGLte" file in private mode, but only when no other code has set
        // PrefsHolder.pref first.
        if (PrefsHolder.pref == null) {
            Context context = AppContextHolder.getContext();
            // The null check is repeated after the context is fetched, and the field is assigned
            // only if it is still unset at that point.
            if (PrefsHolder.pref == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                // Throws if getSharedPreferences returned null, so PrefsHolder.pref is never set
                // to null here.
                Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
                PrefsHolder.pref = sharedPreferences;
            }
        }
        SharedPreferences prefs = PrefsHolder.pref;
        // Kotlin's throwUninitializedPropertyAccessException always throws; the following throw
        // null only lets the compiler see that the branch ends.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        // An unset key yields the default "", which checkNotNull accepts.
        String savedTheme = prefs.getString("currentTheme", "");
        Intrinsics.checkNotNull(savedTheme);
        // "Dark" selects Dark; "Light", "" and any other text select Light. For example, a first
        // launch with no saved theme reads "" and gets Light.
        this.theme = savedTheme.equals("Light") ? ThemeMode.Light : savedTheme.equals("Dark") ? ThemeMode.Dark : ThemeMode.Light;
    }

    /**
     * Rounds half-up to two places through BigDecimal.valueOf, which uses the double's shortest
     * decimal text: 1.005 becomes 1.01 and 2.344 becomes 2.34. NaN or an infinity makes valueOf
     * throw NumberFormatException; it is caught and the input is returned unchanged.
     */
    public static double roundToTwoDecimals(double value) {
        try {
            value = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {}
        return value;
    }

    public final FragmentFourgSettingsBinding getBinding() {
        return (FragmentFourgSettingsBinding) this.binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Looked up again on every view creation, so it follows the current NavHost.
        this.navController = NavHostFragment.findNavController(this);
        Analytics.logScreen("FourG_Setting_Screen");
        Analytics.logEvent("FourG_Setting_Screen");
        // Exactly one animation view stays visible. API 29 and below keep animationView; newer
        // levels keep modernAnimationView.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ((FragmentFourgSettingsBinding) this.binding.getValue()).modernAnimationView.setVisibility(View.GONE);
        } else {
            ((FragmentFourgSettingsBinding) this.binding.getValue()).animationView.setVisibility(View.GONE);
        }
        // The constructor only ever stores Light or Dark, so exactly one of these two branches
        // runs.
        if (this.theme == ThemeMode.Dark) {
            ((FragmentFourgSettingsBinding) this.binding.getValue()).topCard.setBackgroundResource(2131231159);
            ((FragmentFourgSettingsBinding) this.binding.getValue()).bottomCard.setBackgroundResource(2131231155);
            ((FragmentFourgSettingsBinding) this.binding.getValue()).animationView.setAnimation(2131951620);
            ((FragmentFourgSettingsBinding) this.binding.getValue()).modernAnimationView.setAnimation(2131951620);
        } else if (this.theme == ThemeMode.Light) {
            ((FragmentFourgSettingsBinding) this.binding.getValue()).topCard.setBackgroundResource(2131231723);
            ((FragmentFourgSettingsBinding) this.binding.getValue()).bottomCard.setBackgroundResource(2131231713);
            ((FragmentFourgSettingsBinding) this.binding.getValue()).animationView.setAnimation(2131951619);
            ((FragmentFourgSettingsBinding) this.binding.getValue()).modernAnimationView.setAnimation(2131951619);
        }
        ((FragmentFourgSettingsBinding) this.binding.getValue()).animationView.playAnimation();
        // Returns the root of the cached binding, so onViewCreated and later calls work on the
        // same views.
        return ((FragmentFourgSettingsBinding) this.binding.getValue()).root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the posted task and nulling the handler leaves nothing on the main looper that
        // refers to this monitor's task.
        TrafficMonitor trafficMonitor = ((SplashViewModel) this.viewModel.getValue()).trafficMonitor;
        Handler handler = trafficMonitor.handler;
        if (handler != null) {
            TrafficPollTask trafficPollTask = trafficMonitor.pollTask;
            if (trafficPollTask != null) {
                handler.removeCallbacks(trafficPollTask);
            }
            trafficMonitor.handler = null;
        }
        // Logs at error level under the tag "free".
        Log.e("free", "onDestroy: ");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Polling runs only while the fragment is resumed: the same teardown as onDestroy, and
        // onResume starts a fresh task.
        TrafficMonitor trafficMonitor = ((SplashViewModel) this.viewModel.getValue()).trafficMonitor;
        Handler handler = trafficMonitor.handler;
        if (handler != null) {
            TrafficPollTask trafficPollTask = trafficMonitor.pollTask;
            if (trafficPollTask != null) {
                handler.removeCallbacks(trafficPollTask);
            }
            trafficMonitor.handler = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TrafficMonitor trafficMonitor = ((SplashViewModel) this.viewModel.getValue()).trafficMonitor;
        // Tears down any leftover handler first, so repeated resumes never leave two poll tasks
        // posted.
        Handler handler = trafficMonitor.handler;
        if (handler != null) {
            TrafficPollTask trafficPollTask = trafficMonitor.pollTask;
            if (trafficPollTask != null) {
                handler.removeCallbacks(trafficPollTask);
            }
            trafficMonitor.handler = null;
        }
        // The handler, the baselines and the task are set before the post, so the task finds them
        // all in place when it first runs.
        trafficMonitor.handler = new Handler(Looper.getMainLooper());
        // TrafficStats totals count from device boot and can be UNSUPPORTED (-1). These values are
        // the starting counts stored on the monitor.
        trafficMonitor.txBytes = TrafficStats.getTotalTxBytes();
        trafficMonitor.rxBytes = TrafficStats.getTotalRxBytes();
        TrafficPollTask runnable = new TrafficPollTask(trafficMonitor, 3);
        // Kept on the monitor so that onPause, onDestroy and the next onResume can pass this exact
        // instance to removeCallbacks.
        trafficMonitor.pollTask = runnable;
        Handler handler2 = trafficMonitor.handler;
        if (handler2 != null) {
            // post queues a single run on the main thread; whether it repeats is up to the task
            // itself.
            handler2.post(runnable);
        }
        // requireActivity throws IllegalStateException if the fragment is not attached.
        View decorView = requireActivity().getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Hide the navigation bar in sticky immersive mode
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed; the
        // one an earlier resume of this view added is dropped first. The coroutine below runs in
        // the fragment's lifecycleScope instead.
        LiveData configState = AdConfig.appLifecycle;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        configState.removeObservers(viewLifecycleOwner);
        FourgSettingsAction action = new FourgSettingsAction(this, 0);
        configState.observe(viewLifecycleOwner, new CallbackObserver(1, action));
        // A new RateUsDialogCheck coroutine is launched on every resume in the fragment's
        // lifecycleScope; that scope is cancelled only when the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateUsDialogCheck(this, null));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only logs; polling has already been stopped in onPause, which always comes before
        // onStop.
        Log.e("free", "onStop: ");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        StringBuilder sb = new StringBuilder("onViewCreated: ");
        // Prefs are set up first so that the getPrefs call on the next line reads an initialized
        // store.
        if (PrefsHolder.pref == null) {
            UtilityHelpers.initPrefs(AppContextHolder.getContext());
        }
        // Logs whether the "isRateUsSucesfullySubmitted" flag is set, defaulting to false.
        sb.append(UtilityHelpers.getPrefs().getBoolean("isRateUsSucesfullySubmitted", false));
        Log.d("TAG", sb.toString());
        this.navController = NavHostFragment.findNavController(this);
        this.rateShowDialog = UtilityHelpers.getStringPrefOrDefault("RateShowDialog", "0");
        // parseInt throws NumberFormatException if the stored text is not an integer. With nothing
        // stored, the default "3" gives 3.
        this.rateDialogShowCounter = Integer.parseInt(UtilityHelpers.getStringPrefOrDefault("RateDialogShowCounter", "3"));
        ((FragmentFourgSettingsBinding) this.binding.getValue()).uploadSpeedText.setText(getString(2132017497, "0"));
        ((FragmentFourgSettingsBinding) this.binding.getValue()).downloadSpeedText.setText(getString(2132017497, "0"));
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Both slots use the placement name "FourG_Setting" and differ in container, AdPosition
        // and the last argument.
        NativeAdManager.showCombineAd(activity, ((FragmentFourgSettingsBinding) this.binding.getValue()).topAdContainer, "FourG_Setting", AdPosition.TOP, this, 96);
        FragmentActivity activity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
        NativeAdManager.showCombineAd(activity2, ((FragmentFourgSettingsBinding) this.binding.getValue()).bottomAdContainer, "FourG_Setting", AdPosition.BOTTOM, this, 32);
        ((SplashViewModel) this.viewModel.getValue()).speedUpdates.observe(getViewLifecycleOwner(), new CallbackObserver(1, new FourgSettingsAction(this, 1)));
        ((FragmentFourgSettingsBinding) this.binding.getValue()).radioInfoButton.setOnClickListener(new RadioInfoClickListener(this, 0));
        // Back and feedback go through setOnClickWithInterstitial with SettingsPageAction indexes
        // 0 and 1. Radio info and settings use plain RadioInfoClickListener indexes 0 and 1.
        ImageView backButton = ((FragmentFourgSettingsBinding) this.binding.getValue()).backButton;
        FragmentActivity activity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
        UtilityHelpers.setOnClickWithInterstitial(backButton, activity3, this, new SettingsPageAction(this, 0));
        ((FragmentFourgSettingsBinding) this.binding.getValue()).settingsButton.setOnClickListener(new RadioInfoClickListener(this, 1));
        CardView feedbackCard = ((FragmentFourgSettingsBinding) this.binding.getValue()).feedbackCard;
        FragmentActivity activity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity(...)");
        UtilityHelpers.setOnClickWithInterstitial(feedbackCard, activity4, this, new SettingsPageAction(this, 1));
    }
}
