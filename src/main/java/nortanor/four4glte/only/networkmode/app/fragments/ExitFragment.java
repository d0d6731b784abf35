/*
 * Shows the exit screen. onCreateView inflates the layout and checks that each required child view
 * exists, throwing with the name of the first missing one. It then builds the binding, logs
 * "Exit_App" and requests a combined native ad into the bottom placeholder. onViewCreated loads an
 * animated image into the quote view with Glide and attaches click handlers to the OK text, the
 * core exit text (through an interstitial helper) and the ad-provider image. The binding is
 * shared, so onCreateView must run before onViewCreated.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.manager.RequestManagerRetriever;

import bindings.FragmentExitBinding;

import app.ui.ActionLambda;

import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;


import app.ads3.NativeAdManager;

import placement.AdPosition;

import analytics.Analytics;

import androidx.navigation.NavController;


import app.ui2.ExitFragmentClickListener;

import app.helpers.UtilityHelpers;


public final class ExitFragment extends Fragment {
  /**
   * Assigned only in onCreateView; each later access checks for null and throws if it is unset.
   */
  public FragmentExitBinding binding;
  public NavController navController;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View rootView = this.getLayoutInflater().inflate(2131558508, container, false);
    // id always holds the view id of the lookup in progress. If a lookup returns null, the error
    // message below names that view.
    int id = 2131361802;
    ImageView adProviderImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131361802);
    if (adProviderImage != null) {
      id = 2131362078;
      ConstraintLayout natAdPlaceHolder = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362078);
      if (natAdPlaceHolder != null) {
        id = 2131362079;
        ConstraintLayout natAdPlaceHolderNew = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362079);
        if (natAdPlaceHolderNew != null) {
          id = 2131362100;
          ConstraintLayout nativeSmallAdLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362100);
          if (nativeSmallAdLayout != null) {
            id = 2131362111;
            TextView exitCoreText = (TextView)ViewBindings.findChildViewById(rootView, 2131362111);
            if (exitCoreText != null) {
              id = 2131362145;
              TextView exitTxtNew = (TextView)ViewBindings.findChildViewById(rootView, 2131362145);
              if (exitTxtNew != null) {
                id = 2131362199;
                TextView exitOkText = (TextView)ViewBindings.findChildViewById(rootView, 2131362199);
                if (exitOkText != null) {
                  id = 2131362279;
                  ImageView quoteImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362279);
                  if (quoteImage != null) {
                    id = 2131362347;
                    LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362347);
                    if (linearLayout2 != null) {
                      id = 2131362630;
                      FrameLayout nativeAdPlaceholder = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362630);
                      if (nativeAdPlaceholder != null) {
                        id = 2131362921;
                        TextView privacyPolicyTxt = (TextView)ViewBindings.findChildViewById(rootView, 2131362921);
                        if (privacyPolicyTxt != null) {
                          // The binding is built only after all eleven lookups succeed, so it
                          // never holds a null view.
                          this.binding = new FragmentExitBinding((ConstraintLayout)rootView, adProviderImage, exitCoreText, exitOkText, quoteImage, nativeAdPlaceholder);
                          this.navController = NavHostFragment.findNavController(this);
                          Analytics.logEvent("Exit_App");
                          Analytics.logEvent("Exit_App");
                          FragmentActivity activity = this.requireActivity();
                          Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                          FragmentExitBinding exitBinding = this.binding;
                          if (exitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                          }
                          // Passes the activity, the placeholder frame, the placement name
                          // "ExitApp", the bottom position and this fragment to the ad manager,
                          // along with a trailing int that is passed through unchanged.
                          NativeAdManager.showCombineAd(activity, exitBinding.nativeAdPlaceholder, "ExitApp", AdPosition.BOTTOM, this, 32);
                          FragmentExitBinding currentBinding = this.binding;
                          if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                          }
                          // The returned root is the inflated view cast to ConstraintLayout, which
                          // is the same object the binding holds.
                          return currentBinding.root;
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

    // Turns the failing id into its resource name so the NullPointerException identifies which
    // child view is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The nav controller is looked up again here, replacing the one stored in onCreateView.
    this.navController = NavHostFragment.findNavController(this);
    Context context = this.getContext();
    Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    RequestManagerRetriever retriever = Glide.get(context).getRequestManagerRetriever();
    Preconditions.checkNotNull(this.getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
    RequestManager requestManager;
    // Off the main thread, the load is tied to the application context. On the main thread it is
    // tied to this fragment, so the load follows the fragment's lifecycle.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      requestManager = retriever.get(this.getContext().getApplicationContext());
    } else {
      requestManager = retriever.get(this);
    }

    // Loads the animated image as a GIF into the quote view.
    RequestBuilder requestBuilder = requestManager.asGif().load(2131231179);
    FragmentExitBinding quoteBinding = this.binding;
    if (quoteBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The decoded GIF is shown in the quote image from the binding built in onCreateView.
    requestBuilder.into(quoteBinding.quoteImage);
    FragmentExitBinding okBinding = this.binding;
    if (okBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The OK text and the ad-provider image both use ExitFragmentClickListener, with selectors 0
    // and 1.
    ExitFragmentClickListener okListener = new ExitFragmentClickListener(this, 0);
    okBinding.exitOkText.setOnClickListener(okListener);
    FragmentExitBinding textBinding = this.binding;
    if (textBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TextView exitText = textBinding.exitCoreText;
    FragmentActivity activity = this.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    // This click goes through the interstitial helper with an ActionLambda (selector 2), not a
    // plain listener.
    UtilityHelpers.setOnClickWithInterstitial(exitText, activity, this, new ActionLambda(this, 2));
    FragmentExitBinding imageBinding = this.binding;
    if (imageBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ExitFragmentClickListener imageListener = new ExitFragmentClickListener(this, 1);
    imageBinding.adProviderImage.setOnClickListener(imageListener);
  }
}
