/*
 * Reads and writes QREInterShowTimer as a six-element structure whose snake_case element names,
 * such as inter_show_counter, are the keys a format sees. The static descriptor fixes each
 * element's index. childSerializers, deserialize and serialize all depend on that same order, so
 * adding or reordering an element means changing all of them together with the QREInterShowTimer
 * constructor. Decoding fills local placeholders and sets one mask bit per element read, then
 * hands the mask to the constructor, which rejects incomplete input.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class QREInterShowTimerSerializer implements GeneratedSerializer<QREInterShowTimer> {
    public static final QREInterShowTimerSerializer instance = new QREInterShowTimerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is assigned earlier in class initialization, so it is non-null here. The count
        // 6 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("veltelix.app.models.QREInterShowTimer", instance, 6);
        // Index 0. Indices follow the call order, and false makes each element required.
        pluginGeneratedSerialDescriptor.addElement("inter_show_counter", false);
        pluginGeneratedSerialDescriptor.addElement("inter_show_timer", false);
        pluginGeneratedSerialDescriptor.addElement("inter_counter_enabled", false);
        pluginGeneratedSerialDescriptor.addElement("inter_timer_enabled", false);
        pluginGeneratedSerialDescriptor.addElement("inter_request_counter", false);
        pluginGeneratedSerialDescriptor.addElement("inter_request_timer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Serializers follow index order: ints at 0, 1, 4 and 5, and booleans at 2 and 3.
        return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public QREInterShowTimer deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // The defaults of 0 and false are only placeholders. The mask, not these values, decides
        // whether a field was present.
        boolean timerEnabled = false;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        boolean counterEnabled = false;
        int mask = 0;
        int requestCounter = 0;
        int showTimer = 0;
        int showCounter = 0;
        int requestTimer = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // End of input. The continue re-tests the loop condition, which is now false.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    showCounter = beginStructure.decodeIntElement(descriptor2, 0);
                    // Each bit doubles with the index, so index i sets 1 << i. For example, index
                    // 5 sets 32.
                    mask |= 1;
                    break;
                case 1:
                    showTimer = beginStructure.decodeIntElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    counterEnabled = beginStructure.decodeBooleanElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    timerEnabled = beginStructure.decodeBooleanElement(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    requestCounter = beginStructure.decodeIntElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    requestTimer = beginStructure.decodeIntElement(descriptor2, 5);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 cannot come from this descriptor, so decoding fails.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // With all six elements read the mask is 63. Any missing element leaves its bit clear, and
        // the constructor throws.
        return new QREInterShowTimer(mask, showCounter, showTimer, counterEnabled, timerEnabled, requestCounter, requestTimer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, QREInterShowTimer qREInterShowTimer) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // All six elements are written in index order, including zero and false values, because
        // none is optional.
        beginStructure.encodeIntElement(descriptor2, 0, qREInterShowTimer.interShowCounter);
        beginStructure.encodeIntElement(descriptor2, 1, qREInterShowTimer.interShowTimer);
        beginStructure.encodeBooleanElement(descriptor2, 2, qREInterShowTimer.interCounterEnabled);
        beginStructure.encodeBooleanElement(descriptor2, 3, qREInterShowTimer.interTimerEnabled);
        beginStructure.encodeIntElement(descriptor2, 4, qREInterShowTimer.interRequestCounter);
        beginStructure.encodeIntElement(descriptor2, 5, qREInterShowTimer.interRequestTimer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
