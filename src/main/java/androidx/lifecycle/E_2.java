package androidx.lifecycle;

/**
 * lifecycle-livedata-core's LiveData under its obfuscated name; only hands on to it:
 * k = LiveData.NOT_SET (the value of a LiveData that was never set).
 */
public final class E_2 {
    public static final Object k = LiveData.NOT_SET;

    private E_2() {
    }
}
