/*
 * Serves two onboarding pagers from one RecyclerView adapter. Kind 0 binds IntroSlide resource IDs
 * into IntroSlideViewHolder, and kind 1 binds ViewPagerItem strings into ViewPagerViewHolder. The
 * constructor used fixes kind, and every method switches on it, so the layout, holder type and
 * item type stay matched.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingAdapter extends RecyclerView.Adapter {

    // 0 shows intro slides, 1 shows view pager items.
    public final int kind;
    /**
     * Stored as passed, not copied, so changes to the caller's list appear after the next notify
     * call.
     */
    public final List items;

    /**
     * Java picks this overload only when the argument's static type is not ArrayList. An
     * ArrayList-typed argument selects kind 1 even if it holds IntroSlide items, and binding then
     * fails on the cast.
     */
    public OnboardingAdapter(List list) {
        this.kind = 0;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                IntroSlideViewHolder introHolder = (IntroSlideViewHolder) holder;
                introHolder.imageView.setImageResource(((IntroSlide) this.items.get(position)).imageResId);
                introHolder.descriptionText.setText(((IntroSlide) this.items.get(position)).description);
                introHolder.titleText.setText(((IntroSlide) this.items.get(position)).title);
                return;
            default:
                ViewPagerViewHolder pagerHolder = (ViewPagerViewHolder) holder;
                ViewPagerItem viewPagerItem = (ViewPagerItem) ((ArrayList) this.items).get(position);
                pagerHolder.imageView.setImageResource(viewPagerItem.imageResId);
                pagerHolder.titleText.setText(viewPagerItem.title);
                pagerHolder.descriptionText.setText(viewPagerItem.description);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // Inflates without attaching, because RecyclerView adds the view itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558520, viewGroup, false);
                return new IntroSlideViewHolder(inflate);
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558524, viewGroup, false);
                return new ViewPagerViewHolder(inflate2);
        }
    }

    /**
     * Kind 1 requires ViewPagerItem elements, since onBindViewHolder casts each one.
     */
    public OnboardingAdapter(ArrayList arrayList) {
        this.kind = 1;
        this.items = arrayList;
    }
}
