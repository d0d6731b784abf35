package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import nortanor.four4glte.only.networkmode.app.fragments.HowToUse;

/**
 * Page callback of the how-to-use pager (kind 1): the "Back" text (nextButton, which steps back
 * through HowToUseClickListener kind 1) shows only past the first slide.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HowToUse fragment;
    public final int kind;

    public PageChangeListener(HowToUse fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.getBinding().nextButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
