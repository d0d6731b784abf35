package dots;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * Part of the dots indicator stand-in (see BaseDotsIndicator): the library's ViewPager2 attacher
 * under the name the screens call it; attach / attachTo hand on to BaseDotsIndicator.attachTo.
 */
public final class DotsAttacher {
    public final int kind;

    public DotsAttacher(int kind) {
        this.kind = kind;
    }

    public void attach(BaseDotsIndicator indicator, ViewPager2 viewPager2) {
        indicator.attachTo(viewPager2);
    }

    public void attachTo(BaseDotsIndicator indicator, ViewPager2 viewPager2) {
        indicator.attachTo(viewPager2);
    }
}
