/*
 * Reads a fixed set of values once, when constructed from a Context: one boolean and three
 * integers through resource-id lookups that default to false and 0, plus the display density;
 * every field is final after that.
 */
package app.display;

import app.text.CoroutineUtils;

import app.util.CollectionUtils;

import android.content.Context;

public final class ScreenConfig {

    public final boolean enabled;

    public final int primaryValue;

    public final int secondaryValue;

    public final int tertiaryValue;

    public final float density;

    /**
     * Math.round gives 5 here, narrowed to int.
     */
    public static final int DEFAULT_SCALE = (int) Math.round(5.1000000000000005);

    public ScreenConfig(Context context) {
        this.enabled = CoroutineUtils.getBoolean(context, false, 2130969059);
        this.primaryValue = CollectionUtils.getInt(context, 2130969058, 0);
        this.secondaryValue = CollectionUtils.getInt(context, 2130969057, 0);
        this.tertiaryValue = CollectionUtils.getInt(context, 2130968916, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
