package elements;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * kotlinx.serialization's JsonLiteral serializer descriptor under another name (the serializer
 * itself is private to the library): a string primitive named kotlinx.serialization.json.JsonLiteral.
 */
public final class LiteralElements {
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private LiteralElements() {
    }
}
