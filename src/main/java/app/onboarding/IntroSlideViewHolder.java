package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IntroSlideViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * The views are looked up once per holder so rebinding reuses them. An id missing from the
     * layout leaves its field null, which fails only when the adapter binds.
     */
    public IntroSlideViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362311);
        this.descriptionText = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362304);
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131362312);
        this.titleText = (TextView) findViewById3;
    }
}
