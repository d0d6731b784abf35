/*
 * Caches the image, title and description views of one inflated intro slide, so OnboardingAdapter
 * can bind them without repeated lookups.
 */
package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IntroSlideViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView descriptionText;

    public IntroSlideViewHolder(View view) {
        super(view);
        // findViewById returns null for an ID missing from the layout, which surfaces later as a
        // NullPointerException during binding.
        this.descriptionText = (TextView) view.findViewById(2131362311);
        this.imageView = (ImageView) view.findViewById(2131362304);
        this.titleText = (TextView) view.findViewById(2131362312);
    }
}
