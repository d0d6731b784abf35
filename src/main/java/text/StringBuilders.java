package text;

/** The last step of a data class's toString: the final field, the closing character, the text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
