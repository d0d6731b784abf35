/*
 * Click handler for the onboarding pager, where mode 0 acts as Next and any other mode as Skip.
 * Both read the fragment's currentPage and the page list given at construction. On the last index
 * they show the premium paywall. On page 0 or 1 they log an analytics event, move the pager and
 * restyle the title view. currentPage is read from the fragment, not from the pager, so the two
 * must agree for the right branch to run.
 */
package app.ui2;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import java.util.ArrayList;

import analytics.Analytics;
import binding.OnBoardingBinding;
import kotlin.collections.CollectionsKt;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int mode;
    public final OnBoardingFragment fragment;
    public final ArrayList items;

    public OnBoardingClickListener(OnBoardingFragment fragment, ArrayList items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        ArrayList pages = this.items;
        OnBoardingFragment screen = this.fragment;
        switch (mode) {
            case 0: {
                // When currentPage equals CollectionsKt.getLastIndex(pages), the paywall is shown and the pager is not
                // moved.
                if (screen.currentPage == CollectionsKt.getLastIndex(pages)) {
                    screen.showPremiumPaywall();
                    return;
                }
                // With an empty list getLastIndex is -1, so the paywall check fails and page 0 or
                // 1 still takes its branch.
                int i = screen.currentPage;
                if (i == 0) {
                    // The event is logged before the pager moves, so it is recorded even if the
                    // binding check that follows throws.
                    Analytics.logEvent("OB01_Next_Click");
                    OnBoardingBinding binding = screen.binding;
                    // binding is re-read and null-checked before each use; a null binding throws
                    // UninitializedPropertyAccessException before the pager moves.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = binding.viewPager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Leaving page 0 makes the title view visible; the page 1 branch only recolors
                    // it and relies on this earlier change for visibility.
                    binding2.titleView.setVisibility(View.VISIBLE);
                    OnBoardingBinding binding3 = screen.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Page 0 takes its color through Resources.getColor while page 1 uses
                    // ContextCompat.getColor with the context.
                    int color = screen.getResources().getColor(2131099717);
                    binding3.titleView.setTextColor(color);
                }
                else if (i == 1) {
                    Analytics.logEvent("OB02_Next_Click");
                    OnBoardingBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = binding.viewPager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requireContext() throws if the fragment is detached at click time.
                    int color = ContextCompat.getColor(screen.requireContext(), 2131100598);
                    binding2.titleView.setTextColor(color);
                }
                break;
            }
            default: {
                // Skip repeats the last-index check, so skipping from the last page shows the
                // paywall just as Next does.
                if (screen.currentPage == CollectionsKt.getLastIndex(pages)) {
                    screen.showPremiumPaywall();
                    return;
                }
                // A page past 1 that is not the last matches neither branch below, so the click
                // does nothing.
                int i = screen.currentPage;
                if (i == 0) {
                    Analytics.logEvent("OB1_Skip");
                    OnBoardingBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = binding.viewPager;
                    // Skip from page 0 jumps two items, for example from 0 to 2, so the page 1
                    // click events are never logged on that path.
                    pager.setCurrentItem(pager.getCurrentItem() + 2);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.titleView.setVisibility(View.VISIBLE);
                    OnBoardingBinding binding3 = screen.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color = screen.getResources().getColor(2131099717);
                    binding3.titleView.setTextColor(color);
                }
                else if (i == 1) {
                    Analytics.logEvent("OB2_Skip");
                    OnBoardingBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = binding.viewPager;
                    // Skip from page 1 moves only one item, the same step as Next, but logs
                    // OB2_Skip instead.
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color = ContextCompat.getColor(screen.requireContext(), 2131100598);
                    // This is the same color resource as the Next branch for page 1, so both paths
                    // leave the title styled alike.
                    binding2.titleView.setTextColor(color);
                }
                break;
            }
        }
    }
}
