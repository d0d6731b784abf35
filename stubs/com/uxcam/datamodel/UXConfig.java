package com.uxcam.datamodel;

/**
 * Stand-in for UXCam's session configuration (not served by any registry), built from its Builder:
 * the app key and the two flags the splash screen switches on.
 */
public final class UXConfig {
    public final String appKey;
    public final boolean b;
    public final boolean e;

    public UXConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.b = builder.b;
        this.e = builder.e;
    }

    /** The configuration's builder: the app key and the two flags. */
    public static final class Builder {
        public final String appKey;
        public boolean b;
        public boolean e;

        public Builder(String appKey) {
            this.appKey = appKey;
        }
    }
}
