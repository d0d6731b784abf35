/*
 * Supplier for the tracker's two lazy fields. Type 0 builds a ReturnCheckPreferences wrapper, and
 * any other type returns the raw "ReturnCheckPrefs" SharedPreferences, so both views read and
 * write the same private file.
 */
package app.returncheck;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final int type;
    public final ReturnCheckTracker tracker;

    public LazyFactory(ReturnCheckTracker returnCheckTracker, int type) {
        this.type = type;
        this.tracker = returnCheckTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ReturnCheckPreferences(this.tracker.application);
            default:
                Context context = this.tracker.application;
                return context.getSharedPreferences("ReturnCheckPrefs", Context.MODE_PRIVATE);
        }
    }
}
