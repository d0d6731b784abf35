/*
 * Shows a guide layout edge to edge. onCreate builds status-bar and navigation-bar styles and
 * picks a bar implementation by SDK level. It then sets the layout with a transparent background
 * and immersive flags, logs "Guide_Anim_Show", and attaches click listeners to the root layout and
 * the tvGotIt text. Back closes the activity.
 */
package nortanor.four4glte.only.networkmode.app.activities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import handlers.GuideClickListener;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import edgetoedge.BarStyle;
import edgetoedge.BarStyleDefaults;
import edgetoedge.BarsApi26;
import edgetoedge.BarsApi28;
import edgetoedge.BarsApi29;
import edgetoedge.BarsApi30;
import edgetoedge.BarsLegacy;
import edgetoedge.DefaultScrims;

import compat.BaseCompat;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Analytics;

public final class PermissionOverlay extends AppCompatActivity {
  public static final int initialFlag;
  public ConstraintLayout rootLayout;
  public TextView tvGotIt;

  static {
    initialFlag = 0;
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    this.finish();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Edge-to-edge: transparent status bar, scrimmed navigation bar.
    Function1 darkModeDetector = BarStyleDefaults.detectDarkMode;
    // Both scrim colours are 0, so the status bar stays fully transparent in light and dark mode.
    // The navigation bar uses the default light and dark scrims.
    BarStyle statusBarStyle = new BarStyle(0, 0, darkModeDetector);
    int lightScrim = DefaultScrims.lightScrim;
    int darkScrim = DefaultScrims.darkScrim;
    BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, darkModeDetector);
    View decorView = this.getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
    Resources resources = decorView.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
    // Dark mode is detected separately for each bar from the decor view's resources; both use the
    // same detector.
    boolean statusBarDark = (Boolean)darkModeDetector.invoke(resources);
    Resources navigationResources = decorView.getResources();
    Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
    boolean navigationBarDark = (Boolean)darkModeDetector.invoke(navigationResources);
    int sdkInt = Build.VERSION.SDK_INT;
    BaseCompat barsImpl;
    // The checks run from the newest level down, so each device gets the newest implementation it
    // supports. SDK 29 gets BarsApi29, SDK 27 gets BarsApi26, and anything below 26 gets
    // BarsLegacy.
    if (sdkInt >= Build.VERSION_CODES.R) {
      barsImpl = new BarsApi30();
    } else if (sdkInt >= Build.VERSION_CODES.Q) {
      barsImpl = new BarsApi29();
    } else if (sdkInt >= Build.VERSION_CODES.P) {
      barsImpl = new BarsApi28();
    } else if (sdkInt >= Build.VERSION_CODES.O) {
      barsImpl = new BarsApi26();
    } else {
      barsImpl = new BarsLegacy();
    }

    Window window = this.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "window");
    // The bar styles are applied first and the cutout mode second, on the same window.
    barsImpl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
    window = this.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "window");
    barsImpl.applyCutoutMode(window);
    this.setContentView(2131558429);
    View view = this.findViewById(2131362362);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    // A transparent background lets whatever is behind the overlay show through.
    view.setBackgroundColor(Color.TRANSPARENT);
    view = this.getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(view, "getDecorView(...)");
    // Hides the navigation bar in sticky immersive mode.
    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    this.rootLayout = (ConstraintLayout)this.findViewById(2131362038);
    view = this.findViewById(2131362958);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    LottieAnimationView animationView = (LottieAnimationView)view;
    this.tvGotIt = (TextView)this.findViewById(2131362244);
    Analytics.logEvent("Guide_Anim_Show");
    Analytics.logEvent("Guide_Anim_Show");
    // If rootLayout or tvGotIt is not found in the layout, an uninitialized-property exception
    // naming that field is thrown.
    ConstraintLayout root = this.rootLayout;
    if (root != null) {
      // Both listeners share one type and differ only by selector 0 for the root and 1 for the
      // "got it" text.
      root.setOnClickListener(new GuideClickListener(this, 0));
      TextView gotIt = this.tvGotIt;
      if (gotIt != null) {
        gotIt.setOnClickListener(new GuideClickListener(this, 1));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("tvgotit");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
      throw null;
    }
  }
}
