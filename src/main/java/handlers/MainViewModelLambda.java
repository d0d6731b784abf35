/*
 * A zero-argument Kotlin function that reads from MainActivity on each call, so every call returns
 * the activity's current value rather than one captured at construction.
 */
package handlers;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainViewModelLambda(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Supplies the factory, store or creation extras of the activity's view models
    @Override
    public final Object invoke() {
        // kind 0 maps to the factory, 1 to the store, and any other value, such as 2, to the
        // creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
