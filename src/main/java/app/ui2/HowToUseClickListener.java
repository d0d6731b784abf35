/*
 * Handles clicks on the HowToUse fragment by reading its pager position through getBinding() on
 * each click. The listener keeps no page state of its own and acts on whatever item the pager
 * currently shows.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import nortanor.four4glte.only.networkmode.app.fragments.HowToUse;

import androidx.navigation.NavController;

public final class HowToUseClickListener implements View.OnClickListener {
    public final int mode;
    public final HowToUse fragment;

    public HowToUseClickListener(HowToUse fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 moves forward, or calls navigateUp() on the last page; any other mode steps back
        // one page.
        switch (mode) {
            case 0: {
                HowToUse screen = this.fragment;
                // The last page is judged by slides.size() - 1, while advancing is bounded by the
                // adapter's item count. For example, with 4 slides and 4 adapter items, page 2
                // moves to 3 and page 3 navigates up.
                if (screen.getBinding().viewPager.getCurrentItem() != screen.slides.size() - 1) {
                    boolean canAdvance = false;
                    // If the adapter holds fewer items than slides, a click that would pass the
                    // adapter's end does nothing.
                    if (screen.getBinding().viewPager.getCurrentItem() + 1 < screen.adapter.items.size()) {
                        canAdvance = true;
                    }
                    if (canAdvance) {
                        ViewPager2 pager = screen.getBinding().viewPager;
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                } else {
                    NavController navController = screen.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.navigateUp();
                }
                break;
            }
            default: {
                HowToUse screen = this.fragment;
                // The > 0 check keeps page 0 from asking the pager for item -1.
                if (screen.getBinding().viewPager.getCurrentItem() > 0) {
                    ViewPager2 pager = screen.getBinding().viewPager;
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                break;
            }
        }
    }
}
