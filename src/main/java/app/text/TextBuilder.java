package app.text;

/**
 * String building helpers the feedback form's text is made with: start joins a first run of parts
 * into a new StringBuilder, appendParts adds four more.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static void appendParts(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
