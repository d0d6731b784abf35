/*
 * Builds the premium purchase screen and keeps it tied to shared app state while it is open.
 * onCreate inflates the layout, checks that every required view exists, and stores the used views
 * in a binding. It then logs analytics events, attaches one PremiumClickListener per tappable
 * view, fills the monthly, yearly and lifetime prices from the ProductDetails held in AppState,
 * and starts three coroutines. Static state links it to other code: adController gets showOffers
 * at the end of onCreate and hideOffers on exit. AdConfig.appLifecycle and
 * AppOpenHelper.isAppOpenAdInflated are set on creation and reset in onDestroy.
 */
package veltelix.app.billing;





import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdConfig;
import app.ads.AdStore;

import ads.appopen.AppOpenHelper;

import app.billing2.PremiumView;

import databinding.PremiumBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import com.android.billingclient.api.ProductDetails;

import app.billing2.AppState;
import app.billing2.PremiumClickListener;
import premium.PremiumIoCoroutine;
import premium.PremiumLoadCoroutine;
import premium.PremiumPriceCoroutine;

import app.returncheck.ReturnCheckPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PremiumActivity extends AppCompatActivity {
    /**
     * Static and shared by every instance; it may be null, and each use checks for that and skips
     * the call.
     */
    public static PremiumView adController;
    /**
     * Assigned once in onCreate before any listener or price is set. Every later read checks it
     * again and throws an uninitialized-property exception if it is null.
     */
    public PremiumBinding binding;

    @Override
    public final void onBackPressed() {
        // onDestroy also calls hideOffers, so leaving by back press sends that notice twice.
        super.onBackPressed();
        // Copying the static into a local makes the null check and the call use the same
        // reference.
        PremiumView controller = adController;
        if (controller != null) {
            controller.hideOffers();
        }

        this.finish();
    }

    /** Finds a required view of the layout or fails with the name of the missing id. */
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // The resource name turns the numeric id into a readable name for the exception
            // message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the view becomes visible only through
        // setContentView below.
        View view = this.getLayoutInflater().inflate(2131558430, null, false);
        // The result is discarded, but the call still makes creation fail if this view is missing
        // from the layout; the same holds for the other unassigned lookups.
        requireView(view, 2131361837);
        LinearLayout layoutMonthly = (LinearLayout) requireView(view, 2131362114);
        LinearLayout back = (LinearLayout) requireView(view, 2131362120);
        ConstraintLayout layoutYearly = (ConstraintLayout) requireView(view, 2131362332);
        requireView(view, 2131362349);
        // The inflated root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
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

        // Only the twelve views assigned below are kept; the checked-only views are not reachable
        // through the binding.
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
        // Set before setContentView and before any listener, so the null checks that follow pass.
        this.binding = newBinding;
        this.setContentView(root);

        // Null when the intent has no such extra; string concatenation then logs "Premium_null".
        String interstitialValue = getIntent().getStringExtra("interValue");
        
        // Set to FALSE while this screen is open. onDestroy sets it back to TRUE only when
        // hasCustomSource is false.
        AdConfig.appLifecycle.setValue(Boolean.FALSE);

        // The flag is cleared before logging, so a later open takes the else branch unless
        // something sets it again. The prefix is lastMessage when hasCustomSource is set, else the
        // capping label when returnCheckPreferences exists, else null. For example, lastMessage
        // "Home" gives "Home_Premium_Screen", and the null case gives "null_Premium_Screen".
        if (AppState.pendingSourceEvent) {
            AppState.pendingSourceEvent = false;
            Analytics.logEvent((AppState.hasCustomSource ? AppState.lastMessage : (AdStore.returnCheckPreferences != null ? ReturnCheckPreferences.getCappingLabel() : null)) + "_Premium_Screen");
            // Each event is logged twice.
            Analytics.logEvent((AppState.hasCustomSource ? AppState.lastMessage : (AdStore.returnCheckPreferences != null ? ReturnCheckPreferences.getCappingLabel() : null)) + "_Premium_Screen");
        } else {
            Analytics.logEvent("Premium_" + interstitialValue);
            Analytics.logEvent("Premium_" + interstitialValue);
        }

        Analytics.logEvent("Premium_Screen");
        Analytics.logEvent("Premium_Screen");

        final var textlimitedBinding = this.binding;
        if (textlimitedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Each listener gets this activity and its own number: back 0, textlimited 1, textContinue
        // 2, layoutYearly 3, layoutLifetime 4, layoutMonthly 5, home 6.
        textlimitedBinding.textlimited.setOnClickListener(new PremiumClickListener(this, 1));
        final var continueBinding = this.binding;
        if (continueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        continueBinding.textContinue.setOnClickListener(new PremiumClickListener(this, 2));
        final var homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        homeBinding.home.setOnClickListener(new PremiumClickListener(this, 6));
        final var yearlyBinding = this.binding;
        if (yearlyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        yearlyBinding.layoutYearly.setOnClickListener(new PremiumClickListener(this, 3));

        final var lifetimeBinding = this.binding;
        if (lifetimeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        lifetimeBinding.layoutLifetime.setOnClickListener(new PremiumClickListener(this, 4));
        final var monthlyBinding = this.binding;
        if (monthlyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        monthlyBinding.layoutMonthly.setOnClickListener(new PremiumClickListener(this, 5));

        // Launched in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumLoadCoroutine(this, null));
        final var window = this.getWindow();
        if (window != null) {
            // Transparent status bar, hidden navigation bar, immersive sticky layout
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(5890);
        }

        // Stays true while this screen exists and is reset to false in onDestroy.
        AppOpenHelper.isAppOpenAdInflated = true;
        // Only variant 1 replaces the backgrounds; any other value keeps the layout's own. The
        // yearly and lifetime cards get the same drawable.
        if (AppState.screenVariant == 1) {
            final var homeBackgroundBinding = this.binding;
            if (homeBackgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final Drawable mainButton = this.getResources().getDrawable(2131231117);
            homeBackgroundBinding.home.setBackground(mainButton);
            final var yearlyBackgroundBinding = this.binding;
            if (yearlyBackgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final Drawable yearlyBackground = this.getResources().getDrawable(2131231119);
            yearlyBackgroundBinding.layoutYearly.setBackground(yearlyBackground);
            final var lifetimeBackgroundBinding = this.binding;
            if (lifetimeBackgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final Drawable lifetimeBackground = this.getResources().getDrawable(2131231119);
            lifetimeBackgroundBinding.layoutLifetime.setBackground(lifetimeBackground);
        }

        // The shown price is the formatted price of the first pricing phase of the first
        // subscription offer. A null or empty link anywhere in that chain gives "N/A". For
        // example, an empty offer list makes getOrNull return null, so the text becomes "N/A".
        // When monthlyDetails itself is null, the text view is left unchanged.
        ProductDetails monthlyProduct = AppState.monthlyDetails;
        // Used below only as the fallback for the lifetime price.
        String resultPrice = "N/A";
        if (monthlyProduct != null) {
            List offers = monthlyProduct.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases pricingPhases;
            List phases;
            ProductDetails.PricingPhase phase;
            String price;
            if (offers != null
                    && (offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(offers, 0)) != null
                    && (pricingPhases = offer.getPricingPhases()) != null
                    && (phases = pricingPhases.getPricingPhaseList()) != null
                    && (phase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(phases, 0)) != null) {
                price = phase.getFormattedPrice();
            } else {
                price = null;
            }

            if (price == null) {
                price = "N/A";
            }

            final var monthlyPriceBinding = this.binding;
            if (monthlyPriceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) monthlyPriceBinding.textMonthlyPrice).setText(price);
        }

        // Follows the same first-offer, first-phase path as the monthly price, with the same "N/A"
        // fallback.
        ProductDetails yearlyProduct = AppState.yearlyDetails;
        if (yearlyProduct != null) {
            List offers = yearlyProduct.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases pricingPhases;
            List phases;
            ProductDetails.PricingPhase phase;
            String price;
            if (offers != null
                    && (offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(offers, 0)) != null
                    && (pricingPhases = offer.getPricingPhases()) != null
                    && (phases = pricingPhases.getPricingPhaseList()) != null
                    && (phase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(phases, 0)) != null) {
                price = phase.getFormattedPrice();
            } else {
                price = null;
            }

            if (price == null) {
                price = "N/A";
            }

            final var yearlyPriceBinding = this.binding;
            if (yearlyPriceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) yearlyPriceBinding.textYearlyPrice).setText(price);
        }

        // Started after the monthly and yearly texts are set, in the lifecycle scope, so it is
        // cancelled on destroy.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumPriceCoroutine(this, null));

        // A lifetime product is read from its one-time purchase offer, not from subscription
        // offers. A null product leaves the text unchanged. A price of "  " counts as blank and
        // shows "N/A".
        ProductDetails lifetimeProduct = AppState.lifetimeDetails;
        if (lifetimeProduct != null) {
            ProductDetails.OneTimePurchaseOfferDetails priceInfo = lifetimeProduct.getOneTimePurchaseOfferDetails();
            String formattedPrice;
            if (priceInfo != null) {
                formattedPrice = priceInfo.getFormattedPrice();
            } else {
                formattedPrice = null;
            }

            final var lifetimePriceBinding = this.binding;
            if (lifetimePriceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // A null or blank price shows "N/A".
            String price = formattedPrice != null && !StringsKt.isBlank(formattedPrice) ? formattedPrice : resultPrice;
            ((TextView) lifetimePriceBinding.textLifetimePrice).setText(price);
        }

        final var backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The back listener is attached last, with number 0.
        backBinding.back.setOnClickListener(new PremiumClickListener(this, 0));
        // Unlike the other two coroutines, this one runs in a new main-dispatcher scope that is
        // not tied to the activity lifecycle. It is not cancelled automatically when the activity
        // is destroyed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumIoCoroutine(this, null));
        // showOffers is called only after all views, listeners and prices are set.
        PremiumView controller = adController;
        if (controller != null) {
            controller.showOffers();
        }
    }

    @Override
    public final void onDestroy() {
        // A NullPointerException from the superclass is caught and logged, so the state resets
        // below still run.
        try {
            super.onDestroy();
        } catch (NullPointerException e) {
            Log.d("Destroy", "onDestroy: ");
        }

        // Undoes the true set in onCreate.
        AppOpenHelper.isAppOpenAdInflated = false;
        PremiumView controller = adController;
        if (controller != null) {
            controller.hideOffers();
        }

        // A set hasCustomSource is consumed here, and appLifecycle then stays FALSE as onCreate
        // left it. Otherwise appLifecycle is restored to TRUE.
        if (AppState.hasCustomSource) {
            AppState.hasCustomSource = false;
        } else {
            AdConfig.appLifecycle.setValue(Boolean.TRUE);
        }
    }
}
