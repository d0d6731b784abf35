/*
 * Caches the image, title and description views of one inflated pager page, for OnboardingAdapter
 * to bind in kind 1.
 */
package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPagerViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;

    public ViewPagerViewHolder(View view) {
        super(view);
        // An ID missing from the layout leaves its field null, and binding then throws a
        // NullPointerException.
        this.imageView = (ImageView) view.findViewById(2131362287);
        this.titleText = (TextView) view.findViewById(2131362920);
        this.descriptionText = (TextView) view.findViewById(2131362144);
    }
}
