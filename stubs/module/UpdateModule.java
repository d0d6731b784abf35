package module;

import android.content.Context;

/**
 * Part of the Play in-app update stand-in (the library is not served here; the code names its
 * pieces component/module/provider/updater): the module holds the context the manager is built
 * from.
 */
public final class UpdateModule {
    public final Context context;
    public final int kind;

    public UpdateModule(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
