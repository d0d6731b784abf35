/*
 * Immutable value for one view pager page: an image resource ID plus literal title and description
 * strings, which OnboardingAdapter binds for kind 1. Equality and hash both use all three fields.
 */
package app.onboarding;

import hashing.HashCodes;
import text.StringBuilders;

public final class ViewPagerItem {

    public final int imageResId;
    public final String title;
    /**
     * Both title and description must be non-null, because equals and hashCode call methods on
     * them.
     */
    public final String description;

    public ViewPagerItem(int imageResId, String title, String description) {
        this.imageResId = imageResId;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPagerItem)) {
            return false;
        }
        ViewPagerItem viewPagerItem = (ViewPagerItem) obj;
        return this.imageResId == viewPagerItem.imageResId && this.title.equals(viewPagerItem.title) && this.description.equals(viewPagerItem.description);
    }

    @Override
    public final int hashCode() {
        // Feeds imageResId times 31 and title to HashCodes.combineString, then adds description's
        // hash.
        return this.description.hashCode() + HashCodes.combineString(Integer.hashCode(this.imageResId) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewPagerItem(imageResId=");
        sb.append(this.imageResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return StringBuilders.appendAndBuild(sb, this.description, ')');
    }
}
