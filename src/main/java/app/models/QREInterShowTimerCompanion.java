/*
 * Gives callers the one shared serializer for QREInterShowTimer values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class QREInterShowTimerCompanion {
    public final KSerializer<QREInterShowTimer> serializer() {
        return QREInterShowTimerSerializer.instance;
    }
}
