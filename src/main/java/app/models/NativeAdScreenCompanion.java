/*
 * Gives callers the single shared serializer for NativeAdScreen.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeAdScreenCompanion {
    public final KSerializer<NativeAdScreen> serializer() {
        return NativeAdScreenSerializer.instance;
    }
}
