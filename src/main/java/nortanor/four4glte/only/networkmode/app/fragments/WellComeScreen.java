/*
 * Welcome fragment that shows a layout with a native ad slot and holds a MainViewModel that is
 * created lazily. onCreateView checks and binds the views, turns on immersive mode, makes the
 * status bar transparent and takes the NavController. onViewCreated sets a click listener on the
 * binding's content view and launches a collector coroutine on the view lifecycle scope. onResume
 * launches a log task once per fragment instance, and onDestroyView turns immersive mode off.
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
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import databinding.FragmentBinding;

import app.speedtest.ClickDispatcher;

import kotlinx.coroutines.Dispatchers;

import app.ui2.WelcomeScreenLogTask;
import app.ui2.WelcomeScreenCollector;
import app.ui2.WellComeScreenStoreProvider;

import viewmodels.MainViewModel;


import utils.CollectionUtils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import helpers.JsonFactory;

import nortanor.four4glte.only.networkmode.app.R;

import androidx.navigation.NavController;

public final class WellComeScreen extends Fragment
{
  public FragmentBinding binding;
  public NavController navController;
  /**
   * Set to true only in the constructor, so unlike Splash it is not re-armed when the view is
   * recreated; a given instance launches the log task once.
   */
  public boolean pendingNavigation;
  /**
   * ViewModelLazy builds the model on first access and reuses it after that.
   */
  public final ViewModelLazy viewModel;

  public WellComeScreen() {
    pendingNavigation = true;
    KClass kClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
    // Three providers of the same class, told apart by their int argument, are passed to
    // ViewModelLazy by position; that position decides which role each one plays.
    WellComeScreenStoreProvider storeProducer = new WellComeScreenStoreProvider(this, 0);
    WellComeScreenStoreProvider extrasProducer = new WellComeScreenStoreProvider(this, 2);
    WellComeScreenStoreProvider factoryProducer = new WellComeScreenStoreProvider(this, 1);
    viewModel = new ViewModelLazy(kClass, storeProducer, extrasProducer, factoryProducer);
  }



  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // Inflated with a null parent, so the root's layout_* attributes are not resolved against a
    // container.
    View view = getLayoutInflater().inflate(R.layout.fragment_welcome_screen, null, false);
    int id = R.id.adParentViewNative;
    LinearLayout adParentView = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (adParentView != null) {
      id = R.id.container;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (containerLayout != null) {
        // The container layout is only checked for presence; the binding keeps the root and the ad
        // parent.
        FragmentBinding binding = new FragmentBinding(1, (ConstraintLayout) view, adParentView);
        this.binding = binding;
        // Paired with setImmersive(this, false, false) in onDestroyView.
        CollectionUtils.setImmersive(this, true, true);

        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Window window = activity.getWindow();
        // Activity.getWindow can be null; in that case the status bar colour and UI flags are
        // skipped.
        if (window != null) {
          window.setStatusBarColor(Color.TRANSPARENT);
          // Sticky immersive, laid out behind hidden system bars
          int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
          // Without SYSTEM_UI_FLAG_FULLSCREEN the status bar stays shown, which is why its colour
          // is made transparent above.
          window.getDecorView().setSystemUiVisibility(flags);
        }

        // Taken here as well as in onViewCreated, so navController is set as soon as the view
        // exists.
        NavController controller = NavHostFragment.findNavController(this);
        navController = controller;

        FragmentBinding binding2 = this.binding;
        if (binding2 != null) {
          return (ConstraintLayout) binding2.root;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

      }
    }
    // Builds the error from the resource name of the first id found missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }



  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Undoes the immersive mode set in onCreateView when the view goes away.
    CollectionUtils.setImmersive(this, false, false);
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (this.pendingNavigation) {
      WelcomeScreenLogTask block = new WelcomeScreenLogTask(2, null);
      // This scope outlives the fragment, so the log task is not cancelled when the fragment is
      // destroyed.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
      this.pendingNavigation = false;
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstance) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstance);
    NavController controller = NavHostFragment.findNavController(this);
    navController = controller;

    FragmentBinding binding = this.binding;
    // binding is set only in onCreateView, so it is null here only if that method did not
    // complete.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ClickDispatcher listener = new ClickDispatcher(this, 5);
    binding.content.setOnClickListener(listener);
    WelcomeScreenCollector block = new WelcomeScreenCollector(this, null);
    // Launched with the view lifecycle owner, so it ends with this view.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);

  }

}
