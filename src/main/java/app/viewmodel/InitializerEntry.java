/*
 * Immutable holder for one class reference that ViewModelInitializerFactory compares against
 * requested model classes.
 */
package app.viewmodel;

import runtime.KotlinClass;

public final class InitializerEntry {
    public final KotlinClass clazz;

    public InitializerEntry(KotlinClass clazz) {
        this.clazz = clazz;
    }
}
