/*
 * Immutable value holding three resource IDs for one intro page: an image and two string resources
 * that OnboardingAdapter passes to setImageResource and setText. Equality, hash and string form
 * all use the same three fields, so equal slides hash alike.
 */
package app.onboarding;

import app.helpers.AppHelpers;

import hashing.HashCodes;

public final class IntroSlide {

    public final int imageResId;
    public final int title;
    public final int description;

    public IntroSlide(int imageResId, int title, int description) {
        this.imageResId = imageResId;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroSlide)) {
            return false;
        }
        IntroSlide other = (IntroSlide) o;
        return this.imageResId == other.imageResId && this.title == other.title && this.description == other.description;
    }

    @Override
    public final int hashCode() {
        // Mixes imageResId and title through HashCodes.combineInt, then adds description's hash.
        return Integer.hashCode(this.description) + HashCodes.combineInt(this.title, Integer.hashCode(this.imageResId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntroSlide(image=");
        sb.append(this.imageResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        // The text after "description=" is finished by AppHelpers.endToString, with ')' as the
        // closing character.
        return AppHelpers.endToString(sb, this.description, ')');
    }
}
