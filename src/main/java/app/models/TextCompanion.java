/*
 * Gives callers the single shared serializer for Text values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class TextCompanion {
    public final KSerializer<Text> serializer() {
        return TextSerializer.instance;
    }
}
