/*
 * Reacts to page changes in an OnBoardingFragment's pager and writes through the fragment's
 * binding and shared static state. While the user scrolls, it recolours the title depending on
 * whether page 2 is the page in view. When a page is selected, it records the page, switches ad
 * display by page parity, logs an analytics event and screen for pages 0 to 2, starts the page
 * animation and launches a lifecycle-scoped coroutine with a per-page delay read from shared
 * preferences. The fragment's binding must be set before any callback fires, or each access
 * throws.
 */
package app.ui2;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import java.util.ArrayList;

import app.ads.AdConfig;
import app.ads3.ActivityLifecycleManager;
import app.ads3.NativeAdManager;
import app.billing2.AppState;
import app.helpers.AppContextHolder;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import binding.OnBoardingBinding;
import androidx.viewpager2.widget.ViewPager2;
import prefs.PrefsHolder;

public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback
{
    public final OnBoardingFragment fragment;
    /**
     * On odd pages, onPageSelected reads the entry at the selected position, so an odd position
     * past the end of this list throws.
     */
    public final ArrayList pageTypes;

    public OnBoardingPageChangeListener(OnBoardingFragment fragment, ArrayList pageTypes)
    {
        this.fragment = fragment;
        this.pageTypes = pageTypes;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // During a drag, position is the leftmost page in view. While scrolling from page 2 toward
        // page 3 the title keeps the page 2 colour, and it switches to the other colour as soon as
        // a drag back makes position 1.
        if(position == 2) {
            OnBoardingBinding fragmentOnBoardingBinding = fragment.binding;
            if(fragmentOnBoardingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = ContextCompat.getColor(fragment.requireContext(), 2131100598);
            fragmentOnBoardingBinding.titleView.setTextColor(color);
        }
        else {
            OnBoardingBinding fragmentOnBoardingBinding2 = fragment.binding;
            if(fragmentOnBoardingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color2 = fragment.getResources().getColor(2131099717);
            fragmentOnBoardingBinding2.titleView.setTextColor(color2);
            OnBoardingBinding fragmentOnBoardingBinding3 = fragment.binding;
            if(fragmentOnBoardingBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only this branch forces the title visible; the page 2 branch leaves visibility
            // unchanged.
            fragmentOnBoardingBinding3.titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageSelected(int position)
    {
        OnBoardingFragment onBoardingFragment = fragment;
        // The currentPage write, the ad counter increment and the premiumActive flag happen on
        // every selection, whatever the position.
        onBoardingFragment.currentPage = position;
        AdConfig.adCounter.incrementCounter();
        AppState.premiumActive = true;

        // Even pages show ads, odd pages pause them
        if(position % 2 == 0) {
            Log.i("LifecycleManager", "resumeAdsOnLifecycle: ");
            ActivityLifecycleManager.isSuppressed.set(false);
            // Each even selection creates a fresh scope on the IO dispatcher, separate from the
            // fragment's lifecycleScope used for the timers below. The loader receives the
            // fragment, the page list and the position.
            CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnBoardingAdLoader(onBoardingFragment, pageTypes, position, null));
        }
        else {
            // pageType is used only for the log. A position outside pageTypes throws
            // IndexOutOfBoundsException here, before any ad is paused.
            int pageType = ((Number)pageTypes.get(position)).intValue();
            StringBuilder stringBuilder = new StringBuilder("E->onPageSelected:OB_0");
            stringBuilder.append(String.valueOf(pageType));
            Log.d("TAG", stringBuilder.toString());
            // Any running refresh job is cancelled and the shared ad container emptied before
            // suppression is switched on.
            Job job = NativeAdManager.refreshJob;
            if(job != null) {
                job.cancel(null);
            }
            ViewGroup viewGroup = NativeAdManager.adContainer;
            if(viewGroup != null) {
                viewGroup.removeAllViews();
            }
            Log.i("LifecycleManager", "pauseAdsOnLifecycle: ");
            ActivityLifecycleManager.isSuppressed.set(true);
        }

        // Default delay when no timer value is stored
        long timerMillis = 10000;
        // Pages 0, 1 and 2 each have their own branch; any higher position returns after the ad
        // handling above, with no analytics, animation or timer.
        if(position != 0 ) {
            if(position == 1) {
                Analytics.logEvent("OB_02");
                Analytics.logScreen("OB_02");
                OnBoardingBinding fragmentOnBoardingBinding = fragment.binding;
                if(fragmentOnBoardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentOnBoardingBinding.lottieView.playAnimation();
                // The preferences are opened from the application context only while
                // PrefsHolder.pref is still null, so an instance set earlier is reused by all
                // three branches.
                if(PrefsHolder.pref == null) {
                    Context context = AppContextHolder.getContext();
                    if(PrefsHolder.pref == null) {
                        SharedPreferences preferences = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullParameter(preferences, "<set-?>");
                        PrefsHolder.pref = preferences;
                    }
                }
                SharedPreferences sharedPreferences = PrefsHolder.pref;
                if(sharedPreferences != null) {
                    // A missing key yields the empty default, which toLongOrNull turns into null,
                    // so timerMillis stays at 10000. A stored "5000" gives 5000, and a non-numeric
                    // value such as "5s" also falls back to 10000.
                    String timerText = sharedPreferences.getString("OB2Timer", "");
                    Intrinsics.checkNotNull(timerText);
                    Long parsedTimer = StringsKt.toLongOrNull(timerText);
                    if(parsedTimer != null) {
                        timerMillis = parsedTimer.longValue();
                    }
                    CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    // The stop coroutine runs in the fragment's lifecycleScope, so it is cancelled
                    // when the fragment's lifecycle is destroyed. Each page launches a different
                    // coroutine class, and this one is for page 1.
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingLottieStopCoroutineAlt(timerMillis, fragment, null));
                    OnBoardingBinding fragmentOnBoardingBinding2 = fragment.binding;
                    if(fragmentOnBoardingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title colour is set after the launch and matches the colour
                    // onPageScrolled uses for pages other than 2.
                    int color = ContextCompat.getColor(onBoardingFragment.requireContext(), 2131099717);
                    fragmentOnBoardingBinding2.titleView.setTextColor(color);
                    return;
                }
                // This is reached only if pref is still null after the lazy initialisation above.
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }

            if(position == 2) {
                Analytics.logEvent("OB_03");
                Analytics.logScreen("OB_03");
                OnBoardingBinding fragmentOnBoardingBinding3 = fragment.binding;
                if(fragmentOnBoardingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentOnBoardingBinding3.lottieView.playAnimation();
                OnBoardingBinding fragmentOnBoardingBinding4 = fragment.binding;
                if(fragmentOnBoardingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Page 2 uses the same title colour as the page 2 branch of onPageScrolled, so
                // selecting and scrolling agree.
                fragmentOnBoardingBinding4.titleView.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100598));
                if(PrefsHolder.pref == null) {
                    Context context2 = AppContextHolder.getContext();
                    if(PrefsHolder.pref == null) {
                        SharedPreferences preferences2 = context2.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullParameter(preferences2, "<set-?>");
                        PrefsHolder.pref = preferences2;
                    }
                }
                SharedPreferences sharedPreferences2 = PrefsHolder.pref;
                if(sharedPreferences2 != null) {
                    // Page 2 reads its own key, OB3Timer, with the same 10000 ms fallback.
                    String timerText2 = sharedPreferences2.getString("OB3Timer", "");
                    Intrinsics.checkNotNull(timerText2);
                    Long parsedTimer2 = StringsKt.toLongOrNull(timerText2);
                    if(parsedTimer2 != null) {
                        timerMillis = parsedTimer2.longValue();
                    }
                    CoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(fragment);
                    BuildersKt.launch(lifecycleScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingLottieStopCoroutine(timerMillis, fragment, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
            return;
        }

        // Position 0 reaches this point by skipping the block above. It follows the page 1 pattern
        // with the OB1Timer key but sets no title colour.
        Analytics.logEvent("OB_01");
        Analytics.logScreen("OB_01");
        OnBoardingBinding fragmentOnBoardingBinding5 = fragment.binding;
        if(fragmentOnBoardingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOnBoardingBinding5.lottieView.playAnimation();
        if(PrefsHolder.pref == null) {
            Context context3 = AppContextHolder.getContext();
            if(PrefsHolder.pref == null) {
                SharedPreferences preferences3 = context3.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullParameter(preferences3, "<set-?>");
                PrefsHolder.pref = preferences3;
            }
        }
        SharedPreferences sharedPreferences3 = PrefsHolder.pref;
        if(sharedPreferences3 != null) {
            String timerText3 = sharedPreferences3.getString("OB1Timer", "");
            Intrinsics.checkNotNull(timerText3);
            Long parsedTimer3 = StringsKt.toLongOrNull(timerText3);
            if(parsedTimer3 != null) {
                timerMillis = parsedTimer3.longValue();
            }
            CoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(fragment);
            // The delay passed here is the stored OB1Timer value, or 10000 when none is stored.
            BuildersKt.launch(lifecycleScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingLottieStopCoroutineSecond(timerMillis, fragment, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pref");
        throw null;
    }
}
