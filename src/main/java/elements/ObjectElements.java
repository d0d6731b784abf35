package elements;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * kotlinx.serialization's JsonObject serializer under another name; only hands on to it:
 * descriptor = JsonObjectSerializer.descriptor.
 */
public final class ObjectElements {
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

    private ObjectElements() {
    }
}
