/*
 * Reads and writes Text as a two-element structure, with color as a string at index 0 and size as
 * an int at index 1. The static descriptor, childSerializers, deserialize and serialize all share
 * that index order. Decoding accepts the elements in any order and tracks each with a mask bit. It
 * defers the missing-field check to the Text constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TextSerializer implements GeneratedSerializer<Text> {
    public static final TextSerializer instance = new TextSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is set before this block runs. The count 2 matches the two addElement calls,
        // and false makes both elements required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("veltelix.app.models.Text", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("color", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // A string then an int, matching indices 0 and 1.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Text deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // 0 is only a placeholder. If bit 1 is not set, the constructor throws instead of using
        // it.
        int size = 0;
        boolean reading = true;
        String color = null;
        int mask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 means no elements remain.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                color = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 0 marks color; bit 1 below marks size.
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                size = beginStructure.decodeIntElement(descriptor2, 1);
                mask |= 2;
            } else {
                // Any index other than 0 or 1 is not in the descriptor.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is 3 when both elements were read. Input holding only size gives a mask of 2,
        // and the constructor throws.
        return new Text(mask, color, size);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Text text) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // color and size are written in index order, and both are always written.
        beginStructure.encodeStringElement(descriptor2, 0, text.color);
        beginStructure.encodeIntElement(descriptor2, 1, text.size);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
