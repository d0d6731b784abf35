package elements;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

/**
 * kotlinx.serialization's JsonNull serializer under another name; only hands on to it:
 * descriptor = JsonNullSerializer.descriptor, instance = the serializer itself.
 */
public final class NullElements {
    public static final SerialDescriptor descriptor = JsonNullSerializer.INSTANCE.getDescriptor();

    public static final KSerializer instance = JsonNullSerializer.INSTANCE;

    private NullElements() {
    }
}
