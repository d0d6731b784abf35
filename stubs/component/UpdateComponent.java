package component;

import module.UpdateModule;
import provider.UpdateManagerProvider;

/** Part of the Play in-app update stand-in (see module.UpdateModule): gives the manager provider. */
public final class UpdateComponent {
    public final Object updateManagerProvider;

    public UpdateComponent(UpdateModule module) {
        this.updateManagerProvider = new UpdateManagerProvider(module);
    }
}
