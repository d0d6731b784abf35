/*
 * Decodes remote-config JSON with the kotlinx.serialization serializers the models define: the
 * Inter_show_logic_4g object into Root's QREInterShowTimer, a native-ad screen's top and btm
 * strings, and a text style's colour and size. The first test also encodes the decoded Root and
 * decodes it again, and the last shows that a missing field throws MissingFieldException.
 */
package app.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The remote-config JSON values decode through the models' own serializers. */
public class RemoteConfigModelsTest {

    /**
     * Numbers and booleans here are native JSON types.
     */
    private static final String INTER_SHOW_LOGIC = "{\"Inter_show_logic_4g\":{\"inter_show_counter\":3,"
            + "\"inter_show_timer\":20,\"inter_counter_enabled\":true,\"inter_timer_enabled\":false,"
            + "\"inter_request_counter\":1,\"inter_request_timer\":5}}";

    @Test
    public void interShowLogicRoundTrips() {
        // The single top-level key "Inter_show_logic_4g" ends up in root.qreInterShowTimer.
        Root root = Json.Default.decodeFromString(RootSerializer.instance, INTER_SHOW_LOGIC);
        QREInterShowTimer timer = root.qreInterShowTimer;
        assertEquals(3, timer.interShowCounter);
        assertEquals(20, timer.interShowTimer);
        assertTrue(timer.interCounterEnabled);
        assertEquals(false, timer.interTimerEnabled);
        assertEquals(1, timer.interRequestCounter);
        assertEquals(5, timer.interRequestTimer);
        // Round trip: encoding and decoding again must give an object equal to the first, so no
        // field is lost or renamed on the way out.
        assertEquals(root, Json.Default.decodeFromString(RootSerializer.instance,
                Json.Default.encodeToString(RootSerializer.instance, root)));
    }

    @Test
    public void nativeScreenAndTextDecode() {
        NativeAdScreen screen = Json.Default.decodeFromString(NativeAdScreenSerializer.instance,
                "{\"top\":\"1\",\"btm\":\"0\"}");
        // Both values stay strings ("1" and "0"), not numbers.
        assertEquals(new NativeAdScreen("1", "0"), screen);
        Text text = Json.Default.decodeFromString(TextSerializer.instance, "{\"color\":\"#FFFFFF\",\"size\":14}");
        assertEquals("#FFFFFF", text.color);
        assertEquals(14, text.size);
    }

    @Test
    public void missingFieldIsRejected() {
        // Without "btm" decoding throws, so that field has no default and is required.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(
                NativeAdScreenSerializer.instance, "{\"top\":\"1\"}"));
    }
}
