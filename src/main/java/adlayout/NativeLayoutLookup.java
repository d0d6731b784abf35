package adlayout;

import app.config.ConfigCache;
import app.models.NativeAdScreen;
import placement.AdPosition;

import java.util.Map;

/**
 * The native layout of a screen's position: the top or btm value of the screen's NativeAdScreen in ConfigCache.values
 * is the layout's number. A screen without a placement, or a value that is not one of the numbers,
 * shows nothing.
 */
public final class NativeLayoutLookup {

    private NativeLayoutLookup() {
    }

    public static NativeLayoutType layoutType(String placeName, AdPosition placement) {
        Map values = ConfigCache.values;
        Object screen = values != null ? values.get(placeName) : null;
        if (!(screen instanceof NativeAdScreen)) {
            return NativeLayoutType.NONE;
        }
        String value = placement == AdPosition.TOP ? ((NativeAdScreen) screen).top : ((NativeAdScreen) screen).btm;
        try {
            return NativeLayoutType.values()[Integer.parseInt(value.trim())];
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return NativeLayoutType.NONE;
        }
    }
}
