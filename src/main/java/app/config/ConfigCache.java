package app.config;

import java.util.Map;

/**
 * The native ad placements (NativeAdScreen by screen key) last decoded from remote config.
 */
public final class ConfigCache {
    public static Map values;

    private ConfigCache() {
    }
}
