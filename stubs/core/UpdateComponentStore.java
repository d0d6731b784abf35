package core;

import component.UpdateComponent;

/** Part of the Play in-app update stand-in (see module.UpdateModule): the one component of the process. */
public final class UpdateComponentStore {
    public static UpdateComponent component;

    private UpdateComponentStore() {
    }
}
