package elements;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * kotlinx.serialization's JsonPrimitive serializer under another name; only hands on to it:
 * descriptor = JsonPrimitiveSerializer.descriptor.
 */
public final class PrimitiveElements {
    public static final SerialDescriptor descriptor = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private PrimitiveElements() {
    }
}
