/*
 * Reads and writes Root as a structure with one required element, Inter_show_logic_4g, whose value
 * is passed to QREInterShowTimerSerializer. Decoding therefore recurses. The nested serializer
 * checks its own six fields, and the Root constructor checks only that the outer element appeared.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class RootSerializer implements GeneratedSerializer<Root> {
    public static final RootSerializer instance = new RootSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 1 matches the single addElement call. instance is already set because its
        // initializer runs before this block.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("veltelix.app.models.Root", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("Inter_show_logic_4g", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Uses the nested object's serializer rather than a primitive one, since the element is a
        // whole object.
        return new KSerializer<?>[]{QREInterShowTimerSerializer.instance};
    }

    @Override
    public Root deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Starts as null so that the first decodeSerializableElement call receives no previous
        // value.
        QREInterShowTimer qREInterShowTimer = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed back in as the previous value. On a repeated key the
                // decoder receives the earlier object, and the result replaces it.
                qREInterShowTimer = beginStructure.decodeSerializableElement(descriptor2, 0, QREInterShowTimerSerializer.instance, qREInterShowTimer);
                mask |= 1;
            } else {
                // Only index 0 exists, so any other index is an error.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is 1 when the element was read. A mask of 0 makes the constructor throw.
        return new Root(mask, qREInterShowTimer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Root root) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The whole nested object is handed to QREInterShowTimerSerializer under element index 0.
        beginStructure.encodeSerializableElement(descriptor2, 0, QREInterShowTimerSerializer.instance, root.qreInterShowTimer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
