package provider;

import module.UpdateModule;
import updater.AppUpdater;

/** Part of the Play in-app update stand-in (see module.UpdateModule): builds the update manager. */
public final class UpdateManagerProvider {
    private final UpdateModule module;

    public UpdateManagerProvider(UpdateModule module) {
        this.module = module;
    }

    public Object provide() {
        return new AppUpdater(module.context);
    }
}
