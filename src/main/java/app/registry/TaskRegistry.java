/*
 * Keeps one shared, thread-safe map of entries keyed by resource key; release is synchronized,
 * removes the resource's entry, marks that entry released if one was present, then disposes the
 * resource whether or not an entry existed.
 */
package app.registry;

import app.resource.TrackedResource;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TaskRegistry {

    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    public static synchronized void release(TrackedResource resource) {
        RegistryEntry entry = (RegistryEntry) registry.remove(resource.getKey());
        if (entry != null) {
            entry.released = true;
        }
        resource.dispose();
        resource.getKey();
    }
}
