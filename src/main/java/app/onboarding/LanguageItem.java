/*
 * Immutable value describing one selectable language: an icon drawable ID, a string resource ID
 * for its name, and the code passed to onLanguageSelected. Equality compares all three fields.
 */
package app.onboarding;

import hashing.HashCodes;
import text.StringBuilders;

public final class LanguageItem {

    public final int iconResId;
    public final int nameResId;
    /**
     * Must be non-null, because equals, hashCode and the selection matching in LanguageAdapter and
     * ClickHandler all call methods on it.
     */
    public final String code;

    public LanguageItem(int iconResId, int nameResId, String code) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        return this.iconResId == languageItem.iconResId && this.nameResId == languageItem.nameResId && this.code.equals(languageItem.code);
    }

    @Override
    public final int hashCode() {
        // Combines iconResId and nameResId through HashCodes.combineInt and adds code's hash,
        // covering the same fields that equals compares.
        return this.code.hashCode() + HashCodes.combineInt(this.nameResId, Integer.hashCode(this.iconResId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LanguageItem(icon=");
        sb.append(this.iconResId);
        sb.append(", name=");
        sb.append(this.nameResId);
        sb.append(", code=");
        return StringBuilders.appendAndBuild(sb, this.code, ')');
    }
}
