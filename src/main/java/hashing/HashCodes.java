package hashing;

/**
 * Steps of a data class's hashCode (hash = hash * 31 + field), as the value classes call them:
 * combineInt(field, hash, 31) and combineString(hash, 31, field) give (hash + field's hash) * 31.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
