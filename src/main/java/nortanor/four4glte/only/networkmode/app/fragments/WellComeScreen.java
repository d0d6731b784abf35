package nortanor.four4glte.only.networkmode.app.fragments;

import B8.b_2;

import I7.d_2;
import I7.Intrinsics;
import I7.Reflection;

import J3.q_2;

import databinding.FragmentBinding;

import app.speedtest.ClickDispatcher;

import T7.Dispatchers;
import T7.y;

import app.ui2.WelcomeScreenLogTask;
import app.ui2.WelcomeScreenCollector;
import app.ui2.WellComeScreenStoreProvider;

import viewmodel.AppViewModel;

import Y7.o_2;

import utils.CollectionUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Y_2;

import helpers.JsonFactory;

import nortanor.four4glte.only.networkmode.app.R;

import s1.C_2;

/**
 * Welcome screen shown full screen with a transparent status bar. A click on the bound layout is
 * handled by ClickDispatcher, and a collector coroutine runs while the screen is shown.
 */
public final class WellComeScreen extends Fragment
{
  public FragmentBinding binding;
  public C_2 navController;
  /**
   * Only the constructor sets this to true, so the log task runs on the first resume of this
   * instance only.
   */
  public boolean pendingNavigation;
  public final q_2 viewModel;

  public WellComeScreen() {
    pendingNavigation = true;
    d_2 kClass = Reflection.a(AppViewModel.class);
    WellComeScreenStoreProvider storeProducer = new WellComeScreenStoreProvider(this, 0);
    WellComeScreenStoreProvider extrasProducer = new WellComeScreenStoreProvider(this, 2);
    WellComeScreenStoreProvider factoryProducer = new WellComeScreenStoreProvider(this, 1);
    // The mode numbers do not follow argument order: store uses 0, extras uses 2 and factory uses
    // 1.
    viewModel = new q_2(kClass, storeProducer, extrasProducer, factoryProducer);
  }



  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    Intrinsics.e(inflater, "inflater");

    // With a null parent, the layout_ attributes on the root are not resolved against any
    // container.
    View view = getLayoutInflater().inflate(R.layout.fragment_welcome_screen, null, false);
    int id = R.id.adParentViewNative;
    LinearLayout linearLayout2 = (LinearLayout) b_2.u(id, view);
    if (linearLayout2 != null) {
      id = R.id.container;
      // container must be present but is not kept in the binding.
      LinearLayout linearLayout = (LinearLayout) b_2.u(id, view);
      if (linearLayout != null) {
        FragmentBinding binding = new FragmentBinding(1, (ConstraintLayout) view, linearLayout2);
        this.binding = binding;
        // Undone by the matching call in onDestroyView.
        CollectionUtils.setImmersive(this, true, true);

        Activity activity = this.requireActivity();
        Intrinsics.d(activity, "requireActivity(...)");
        Window window = activity.getWindow();
        if (window != null) {
          window.setStatusBarColor(0);
          // Sticky immersive, laid out behind hidden system bars
          int flags = 5890;
          // 5890 = 4096 + 1024 + 512 + 256 + 2. Without 4 the status bar stays shown, which is why
          // its colour is made transparent above.
          window.getDecorView().setSystemUiVisibility(flags);
        }

        C_2 controller = JsonFactory.findNavController(this);
        navController = controller;

        FragmentBinding binding2 = this.binding;
        ConstraintLayout root;
        if (binding2 != null) {
          root = (ConstraintLayout) binding2.root;
          return root;
        } else {
          Intrinsics.i("binding");
          throw null;
        }

      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }



  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    CollectionUtils.setImmersive(this, false, false);
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (this.pendingNavigation) {
      a8.d_2 ref = Dispatchers.a;
      WelcomeScreenLogTask block = new WelcomeScreenLogTask(2, null);
      y.n(y.a(o_2.a), null, 0, block, 3);
      this.pendingNavigation = false;
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstance) {
    Intrinsics.e(view, "view");
    super.onViewCreated(view, savedInstance);
    // Replaces the controller already looked up in onCreateView.
    C_2 controller = JsonFactory.findNavController(this);
    navController = controller;

    FragmentBinding binding = this.binding;
    // Only set by onCreateView; a missing binding throws.
    if (binding == null) {
      Intrinsics.i("binding");
      throw null;
    }
    ClickDispatcher listener = new ClickDispatcher(this, 5);
    ((LinearLayout)binding.content).setOnClickListener(listener);
    WelcomeScreenCollector block = new WelcomeScreenCollector(this, null);
    // Launched with the fragment as owner, not with its view lifecycle owner.
    y.n(Y_2.g(this), null, 0, block, 3);

  }

}
