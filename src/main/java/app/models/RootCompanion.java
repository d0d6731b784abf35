/*
 * Gives callers the shared serializer for a Root value.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class RootCompanion {
    public final KSerializer<Root> serializer() {
        return RootSerializer.instance;
    }
}
