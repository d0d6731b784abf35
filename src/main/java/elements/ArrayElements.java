package elements;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

/**
 * kotlinx.serialization's JsonArray serializer under another name; only hands on to it:
 * descriptor = JsonArraySerializer.descriptor.
 */
public final class ArrayElements {
    public static final SerialDescriptor descriptor = JsonArraySerializer.INSTANCE.getDescriptor();

    private ArrayElements() {
    }
}
