package veltelix.app.billing;

import B8.b_2;

import I7.h_2;

import T7.G_2;
import T7.y;

import Y7.o_2;

import analytics.AnalyticsLogger;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import app.ads.AdConfig;
import app.ads.AdStore;

import ads.appopen.AppOpenHelper;

import core.AdController;

import databinding.PremiumBinding;

import j.f_2;

import java.util.ArrayList;

import m2.c_2;

import app.billing2.AppState;
import app.billing2.PremiumClickListener;
import premium.PremiumIoCoroutine;
import premium.PremiumLoadCoroutine;
import premium.PremiumPriceCoroutine;

import app.returncheck.ReturnCheckPreferences;

import u2.g_2;
import u2.j_2;

import v7.k;

/**
 * Premium purchase screen. While it is open, appLifecycle is held at FALSE and isAppOpenAdInflated
 * at true; onDestroy undoes both.
 */
public final class PremiumActivity extends f_2 {
    /**
     * Static, so it is shared by every instance of this screen; when null, no shown or closed
     * notices are sent.
     */
    public static AdController adController;
    public PremiumBinding binding;

    public PremiumActivity() {
        a8.d_2 defaultDispatcher = G_2.a;
        y.a(o_2.a);
    }

    @Override
    public final void onBackPressed() {
        // onDestroy also calls onPremiumClosed, so leaving by back press sends that notice twice.
        super.onBackPressed();
        AdController controller = adController;
        if (controller != null) {
            controller.onPremiumClosed();
        }

        this.finish();
    }

    /** Finds a required view of the layout or fails with the name of the missing id. */
    private static View requireView(View root, int id) {
        View found = b_2.u(id, root);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(2131558430, null, false);
        // The results of these bare calls are discarded; they only make onCreate throw, naming the
        // id, if the layout lacks that view.
        requireView(view, 2131361837);
        LinearLayout layoutMonthly = (LinearLayout) requireView(view, 2131362114);
        LinearLayout back = (LinearLayout) requireView(view, 2131362120);
        ConstraintLayout layoutYearly = (ConstraintLayout) requireView(view, 2131362332);
        requireView(view, 2131362349);
        // The inflated root is itself the ConstraintLayout passed to setContentView.
        ConstraintLayout root = (ConstraintLayout) view;
        ConstraintLayout layoutLifetime = (ConstraintLayout) requireView(view, 2131362587);
        TextView textContinue = (TextView) requireView(view, 2131362721);
        requireView(view, 2131362785);
        TextView textLifetimePrice = (TextView) requireView(view, 2131362858);
        TextView textMonthlyPrice = (TextView) requireView(view, 2131362860);
        TextView textYearlyPrice = (TextView) requireView(view, 2131362861);
        TextView textlimited = (TextView) requireView(view, 2131362881);
        requireView(view, 2131362890);
        requireView(view, 2131362897);
        requireView(view, 2131362903);
        requireView(view, 2131362904);
        View dividerFirst = requireView(view, 2131362960);
        View dividerSecond = requireView(view, 2131362961);
        ConstraintLayout home = (ConstraintLayout) requireView(view, 2131362988);

        PremiumBinding newBinding = new PremiumBinding(0);
        newBinding.layoutMonthly = layoutMonthly;
        newBinding.back = back;
        newBinding.layoutYearly = layoutYearly;
        newBinding.layoutLifetime = layoutLifetime;
        newBinding.textContinue = textContinue;
        newBinding.textLifetimePrice = textLifetimePrice;
        newBinding.textMonthlyPrice = textMonthlyPrice;
        newBinding.textYearlyPrice = textYearlyPrice;
        newBinding.textlimited = textlimited;
        newBinding.dividerFirst = dividerFirst;
        newBinding.dividerSecond = dividerSecond;
        newBinding.home = home;
        this.binding = newBinding;
        this.setContentView(root);

        // Null when the extra is absent, and Java concatenation then logs "Premium_null".
        String interstitialValue = getIntent().getStringExtra("interValue");
        
        AdConfig.appLifecycle.e(Boolean.FALSE);

        // The flag is cleared on first use, so the source-based event is logged once per setting
        // of pendingSourceEvent. The prefix is customSource when hasCustomSource is set, else the
        // stored source only if an interstitial loader exists, else null, giving
        // "null_Premium_Screen".
        if (AppState.pendingSourceEvent) {
            AppState.pendingSourceEvent = false;
            AnalyticsLogger.logEvent((AppState.hasCustomSource ? AppState.customSource : (AdStore.interstitialLoader != null ? ReturnCheckPreferences.getSource() : null)) + "_Premium_Screen");
            // Each event is logged twice, once by name alone and once with the same string as its
            // second argument.
            AnalyticsLogger.logEvent((AppState.hasCustomSource ? AppState.customSource : (AdStore.interstitialLoader != null ? ReturnCheckPreferences.getSource() : null)) + "_Premium_Screen", (AppState.hasCustomSource ? AppState.customSource : (AdStore.interstitialLoader != null ? ReturnCheckPreferences.getSource() : null)) + "_Premium_Screen");
        } else {
            AnalyticsLogger.logEvent("Premium_" + interstitialValue);
            AnalyticsLogger.logEvent("Premium_" + interstitialValue, "Premium_" + interstitialValue);
        }

        AnalyticsLogger.logEvent("Premium_Screen");
        AnalyticsLogger.logEvent("Premium_Screen", "Premium_Screen");

        // binding was assigned above, so this branch cannot be taken here; the same holds for the
        // checks below.
        final var textlimitedBinding = this.binding;
        if (textlimitedBinding == null) {
            h_2.i("binding");
            throw null;
        }

        ((TextView) textlimitedBinding.textlimited).setOnClickListener(new PremiumClickListener(this, 1));
        final var continueBinding = this.binding;
        if (continueBinding == null) {
            h_2.i("binding");
            throw null;
        }

        ((TextView) continueBinding.textContinue).setOnClickListener(new PremiumClickListener(this, 2));
        final var homeBinding = this.binding;
        if (homeBinding == null) {
            h_2.i("binding");
            throw null;
        }

        ((ConstraintLayout) homeBinding.home).setOnClickListener(new PremiumClickListener(this, 3));
        final var yearlyBinding = this.binding;
        if (yearlyBinding == null) {
            h_2.i("binding");
            throw null;
        }

        ((ConstraintLayout) yearlyBinding.layoutYearly).setOnClickListener(new PremiumClickListener(this, 4));

        final var lifetimeBinding = this.binding;
        if (lifetimeBinding == null) {
            h_2.i("binding");
            throw null;
        }

        ((ConstraintLayout) lifetimeBinding.layoutLifetime).setOnClickListener(new PremiumClickListener(this, 5));
        final var monthlyBinding = this.binding;
        if (monthlyBinding == null) {
            h_2.i("binding");
            throw null;
        }

        ((LinearLayout) monthlyBinding.layoutMonthly).setOnClickListener(new PremiumClickListener(this, 6));

        y.n(Y_2.g(this), null, 0, new PremiumLoadCoroutine(this, null), 3);
        final var window = this.getWindow();
        if (window != null) {
            // Transparent status bar, hidden navigation bar, immersive sticky layout
            window.setStatusBarColor(0);
            window.getDecorView().setSystemUiVisibility(5890);
        }

        AppOpenHelper appOpenHelper = AppOpenHelper.INSTANCE;
        // Set before the prices are filled and reset to false in onDestroy.
        AppOpenHelper.isAppOpenAdInflated = true;
        // Variant 1 only swaps backgrounds; yearly and lifetime use the same drawable.
        if (AppState.screenVariant == 1) {
            final var homeBackgroundBinding = this.binding;
            if (homeBackgroundBinding == null) {
                h_2.i("binding");
                throw null;
            }

            final Drawable mainButton = this.getResources().getDrawable(2131231117);
            ((ConstraintLayout) homeBackgroundBinding.home).setBackground(mainButton);
            final var yearlyBackgroundBinding = this.binding;
            if (yearlyBackgroundBinding == null) {
                h_2.i("binding");
                throw null;
            }

            final Drawable yearlyBackground = this.getResources().getDrawable(2131231119);
            ((ConstraintLayout) yearlyBackgroundBinding.layoutYearly).setBackground(yearlyBackground);
            final var lifetimeBackgroundBinding = this.binding;
            if (lifetimeBackgroundBinding == null) {
                h_2.i("binding");
                throw null;
            }

            final Drawable lifetimeBackground = this.getResources().getDrawable(2131231119);
            ((ConstraintLayout) lifetimeBackgroundBinding.layoutLifetime).setBackground(lifetimeBackground);
        }

        j_2 monthlyProduct = AppState.monthlyProduct;
        // Used only as the lifetime fallback; monthly and yearly fall back to their own "N/A".
        String resultPrice = "N/A";
        // With no product, the price view keeps its layout text.
        if (monthlyProduct != null) {
            ArrayList offers = monthlyProduct.h;
            u2.i_2 offer;
            c_2 pricingPhases;
            ArrayList phases;
            u2.h_2 phase;
            String price;
            // Price comes from the first pricing phase of the first offer; a missing offer list,
            // offer, phase list or phase shows "N/A".
            if (offers != null
                    && (offer = (u2.i_2) k.C0(0, offers)) != null
                    && (pricingPhases = offer.b) != null
                    && (phases = pricingPhases.b) != null
                    && (phase = (u2.h_2) k.C0(0, phases)) != null) {
                price = phase.a;
            } else {
                price = null;
            }

            if (price == null) {
                price = "N/A";
            }

            final var monthlyPriceBinding = this.binding;
            if (monthlyPriceBinding == null) {
                h_2.i("binding");
                throw null;
            }

            ((TextView) monthlyPriceBinding.textMonthlyPrice).setText(price);
        }

        j_2 yearlyProduct = AppState.yearlyProduct;
        if (yearlyProduct != null) {
            ArrayList offers = yearlyProduct.h;
            u2.i_2 offer;
            c_2 pricingPhases;
            ArrayList phases;
            u2.h_2 phase;
            String price;
            if (offers != null
                    && (offer = (u2.i_2) k.C0(0, offers)) != null
                    && (pricingPhases = offer.b) != null
                    && (phases = pricingPhases.b) != null
                    && (phase = (u2.h_2) k.C0(0, phases)) != null) {
                price = phase.a;
            } else {
                price = null;
            }

            if (price == null) {
                price = "N/A";
            }

            final var yearlyPriceBinding = this.binding;
            if (yearlyPriceBinding == null) {
                h_2.i("binding");
                throw null;
            }

            ((TextView) yearlyPriceBinding.textYearlyPrice).setText(price);
        }

        // Started only after the monthly and yearly texts have been set.
        y.n(Y_2.g(this), null, 0, new PremiumPriceCoroutine(this, null), 3);

        j_2 lifetimeProduct = AppState.lifetimeProduct;
        if (lifetimeProduct != null) {
            g_2 priceInfo = lifetimeProduct.a();
            String formattedPrice;
            if (priceInfo != null) {
                formattedPrice = priceInfo.a;
            } else {
                formattedPrice = null;
            }

            final var lifetimePriceBinding = this.binding;
            if (lifetimePriceBinding == null) {
                h_2.i("binding");
                throw null;
            }

            // A null price, or one for which R7.i_2.h0 returns true, shows "N/A".
            String price = formattedPrice != null && !R7.i_2.h0(formattedPrice) ? formattedPrice : resultPrice;
            ((TextView) lifetimePriceBinding.textLifetimePrice).setText(price);
        }

        final var backBinding = this.binding;
        if (backBinding == null) {
            h_2.i("binding");
            throw null;
        }

        ((LinearLayout) backBinding.back).setOnClickListener(new PremiumClickListener(this, 0));
        y.n(y.a(o_2.a), null, 0, new PremiumIoCoroutine(this, null), 3);
        AdController controller = adController;
        if (controller != null) {
            controller.onPremiumShown();
        }
    }

    @Override
    public final void onDestroy() {
        // A NullPointerException from the superclass is only logged, so the cleanup below still
        // runs.
        try {
            super.onDestroy();
        } catch (NullPointerException e) {
            Log.d("Destroy", "onDestroy: ");
        }

        AppOpenHelper appOpenHelper = AppOpenHelper.INSTANCE;
        AppOpenHelper.isAppOpenAdInflated = false;
        AdController controller = adController;
        if (controller != null) {
            controller.onPremiumClosed();
        }

        // hasCustomSource is consumed here. When it was set, appLifecycle stays FALSE instead of
        // being restored to TRUE.
        if (AppState.hasCustomSource) {
            AppState.hasCustomSource = false;
        } else {
            AdConfig.appLifecycle.e(Boolean.TRUE);
        }
    }
}
