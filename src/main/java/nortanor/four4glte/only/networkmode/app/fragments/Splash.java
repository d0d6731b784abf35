/*
 * Splash fragment that shows the splash layout, flags AppOpenHelper as on the splash screen, opens
 * the shared preferences if needed and resets ad state. onCreateView checks and binds the views
 * and hides the navigation bar. onViewCreated takes the NavController, starts the ad coroutine on
 * the view lifecycle scope and starts UXCam with a key read from preferences. onResume launches
 * the log coroutine once per created view. The static isFirstOpen, AdConfig.debugMode and
 * JsonFactory.eventTracker are shared with other code, and onDetach turns debugMode back off.
 */
package nortanor.four4glte.only.networkmode.app.fragments;



import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentBinding;

import kotlinx.coroutines.Dispatchers;

import app.ui2.SplashLogCoroutine;
import app.ui2.SplashAdCoroutine;



import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdConfig;

import ads.appopen.AppOpenHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.uxcam.UXCam;
import com.uxcam.datamodel.UXConfig;

import helpers.JsonFactory;

import nortanor.four4glte.only.networkmode.app.R;

import analytics.Analytics;

import tracking.EventTracker;

import androidx.navigation.NavController;


import prefs.PrefsHolder;

import app.helpers.AppContextHolder;

public final class Splash extends Fragment implements EventTracker
{

  /**
   * Static, so every Splash instance shares it; onCreateView sets it back to true each time.
   */
  public static boolean isFirstOpen = true;
  public FragmentBinding binding;
  /**
   * Guards onResume so the log coroutine starts once; onCreateView sets it to true again, so each
   * new view gets one launch.
   */
  public boolean pendingNavigation = true;
  public NavController navController;


  public Splash() {
  }

  @Override
  public final void logEvent(String eventName) {
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    // Forwards each event name unchanged to Analytics.
    Analytics.logEvent(eventName);
  }


  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Set before inflation, so the flag is already on while the layout is built.
    AppOpenHelper.isOnSplash.set(true);
    isFirstOpen = true;
    View view = getLayoutInflater().inflate(R.layout.fragment_splash, container, false);

    // Each required child is checked in turn and id always holds the one being checked, so a
    // missing view drops to the throw at the end, which names that id.
    int id = R.id.navHostFragmentActivityMain;
    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (frameLayout != null) {
      id = R.id.splash;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (guideline != null) {
        id = R.id.splashLottie;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
          id = R.id.tv_loading;
          TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
          if (textView != null) {
            id = R.id.tv_version;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
              // Only the frame layout goes into the binding; the guideline, animation and two text
              // views are checked for presence only.
              this.binding = new FragmentBinding(0, (ConstraintLayout) view, frameLayout);

              // Stays true while the fragment is attached; onDetach sets it back to false.
              AdConfig.debugMode = true;
              pendingNavigation = true;

              // The SharedPreferences file "FourGLte" is opened in private mode only when no other
              // caller has set it yet.
              if (PrefsHolder.pref == null) {
                Context context = AppContextHolder.getContext();
                if (PrefsHolder.pref == null) {
                  SharedPreferences prefs = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                  Intrinsics.checkNotNullParameter(prefs, "<set-?>");
                  PrefsHolder.pref = prefs;
                }
              }

              SharedPreferences prefs = PrefsHolder.pref;
              if (prefs == null) {
                // This call always throws; the throw null only tells the compiler that the branch
                // ends here.
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
              }
              prefs.getBoolean("is_First_Open", false);
              // Makes this fragment the static event tracker, so events sent through
              // JsonFactory.eventTracker reach logEvent.
              JsonFactory.eventTracker = this;
              // Resets the ad counter each time the splash view is created.
              AdConfig.adCounter.reset(false);

              Window window = requireActivity().getWindow();
              View decorView = window.getDecorView();
              Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
              // Hide the navigation bar in sticky immersive mode; the status bar is left visible.
              decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
              FragmentBinding binding = this.binding;
              if (binding != null) {
                return (ConstraintLayout) binding.root;
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }


            }
          }
        }
      }
    }
    // Turns the int id into its resource name, e.g. a missing tv_version is reported by its name
    // and not by its number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }


  @Override
  public final void onDetach() {
    super.onDetach();
    // Pairs with the assignment in onCreateView, so debugMode is true only between view creation
    // and detach.
    AdConfig.debugMode = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The coroutine runs on a scope built from Dispatchers.getMain(), not on the view lifecycle scope that
    // onViewCreated uses.
    if (this.pendingNavigation) {
      SplashLogCoroutine block = new SplashLogCoroutine(2, null);
      // A scope built this way is not cancelled with the fragment, so the coroutine keeps running
      // after the splash is gone.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
      // Cleared after launch, so a later resume, e.g. after returning from another screen, does
      // not launch again.
      this.pendingNavigation = false;
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstance) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstance);
    // findNavController throws if the fragment is not inside a navigation host, so this must run
    // once the view is attached.
    NavController controller = NavHostFragment.findNavController(this);
    navController = controller;
    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
    SplashAdCoroutine block = new SplashAdCoroutine(this, null);
    // The view lifecycle scope cancels this coroutine when the view is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);

    // Repeats the preference setup from onCreateView, so this method works even if it finds pref
    // unset.
    if (PrefsHolder.pref == null) {
      Context context = AppContextHolder.getContext();
      if (PrefsHolder.pref == null) {
        SharedPreferences prefs = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullParameter(prefs, "<set-?>");
        PrefsHolder.pref = prefs;
      }
    }

    SharedPreferences prefs = PrefsHolder.pref;
    if (prefs != null) {
      // Uses the stored key, or the literal default when none is stored; checkNotNull guards the
      // platform-typed result.
      String string = prefs.getString("UxCam_Id_4gNew", "YOUR_UXCAM_APP_KEY");
      Intrinsics.checkNotNull(string);
      UXConfig.Builder builder = new UXConfig.Builder(string);
      builder.b = true;
      builder.e = true;
      // Runs on every onViewCreated, so UXCam is started again each time the view is recreated.
      UXCam.startWithConfiguration(new UXConfig(builder));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pref");
      throw null;
    }
  }

}
