/*
 * Converts NativeAdScreen to and from any kotlinx.serialization format as a structure of two
 * string elements, with top at index 0 and btm at index 1. One shared instance and one static
 * descriptor are built at class load, and the descriptor's element order fixes the index used by
 * every read and write. Decoding accepts the fields in any order and records each one in a bit
 * mask. It leaves the missing-field check to the NativeAdScreen constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class NativeAdScreenSerializer implements GeneratedSerializer<NativeAdScreen> {
    public static final NativeAdScreenSerializer instance = new NativeAdScreenSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so instance is already assigned when it is
        // passed here. The count 2 must match the addElement calls, and false marks neither
        // element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("veltelix.app.models.NativeAdScreen", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("top", false);
        pluginGeneratedSerialDescriptor.addElement("btm", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Serializers are listed in descriptor index order, and both elements are strings.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public NativeAdScreen deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String btm = null;
        boolean reading = true;
        int mask = 0;
        String top = null;
        while (reading) {
            // A value of -1 (CompositeDecoder.DECODE_DONE) means no elements remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                top = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 0 marks top as read. A repeated key just overwrites the value and sets the
                // same bit again.
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                btm = beginStructure.decodeStringElement(descriptor2, 1);
                mask |= 2;
            } else {
                // Any index beyond 1 is not in the descriptor, so decoding stops with an error.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed only after the loop, before the object is built.
        beginStructure.endStructure(descriptor2);
        // If a field was absent, its bit is clear and the constructor throws. For example, input
        // holding only btm gives a mask of 2.
        return new NativeAdScreen(mask, top, btm);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, NativeAdScreen nativeAdScreen) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements are written in descriptor index order, and the encoder takes the element names
        // from the descriptor.
        beginStructure.encodeStringElement(descriptor2, 0, nativeAdScreen.top);
        beginStructure.encodeStringElement(descriptor2, 1, nativeAdScreen.btm);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
