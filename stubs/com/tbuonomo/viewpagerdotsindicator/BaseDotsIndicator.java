package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the dots indicator library (com.tbuonomo:dotsindicator), which no registry here
 * serves: a row of round dots, one per page of the attached ViewPager2, the current one in the
 * selected colour. Only what the app calls: attachTo(ViewPager2).
 */
public abstract class BaseDotsIndicator extends LinearLayout {
    private final int dotColor;
    private final int selectedDotColor;
    private ViewPager2 pager;

    /**
     * The dot colours come fixed from the subclass; the library reads them from the layout's
     * attributes, which this stub only passes on to LinearLayout.
     */
    protected BaseDotsIndicator(Context context, AttributeSet attrs, int dotColor, int selectedDotColor) {
        super(context, attrs);
        this.dotColor = dotColor;
        this.selectedDotColor = selectedDotColor;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager2 viewPager2) {
        this.pager = viewPager2;
        // Dots change colour only when a page is selected; the library animates its dots as the
        // pager scrolls, and this stub does not.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refreshDots();
                }
            });
        }
        refreshDots();
    }

    private void refreshDots() {
        RecyclerView.Adapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        for (int i = 0; i < count; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? selectedDotColor : dotColor);
            getChildAt(i).setBackground(shape);
        }
    }
}
