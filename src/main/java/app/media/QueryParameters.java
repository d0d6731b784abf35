/*
 * Holds parallel lists of parameter names and values, filled either by canonicalizing name and
 * value pairs one at a time or by taking lists given to the constructor.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import urls.UrlCanonicalizer;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class QueryParameters {

    public final ArrayList names;
    public final ArrayList values;

    /**
     * The kind argument is ignored, and both lists start empty.
     */
    public QueryParameters(int kind) {
        this.names = new ArrayList();
        this.values = new ArrayList();
    }

    public void addParameter(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Adding to both lists together keeps index i of each list as one pair.
        this.names.add(UrlCanonicalizer.canonicalize(name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
        this.values.add(UrlCanonicalizer.canonicalize(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
    }

    public QueryParameters(ArrayList names, ArrayList values, int kind) {
        // Kind 3 stores the given lists as they are. Any other kind compiles each name into a
        // Pattern, so names then holds Patterns, not strings.
        switch (kind) {
            case 3:
                this.names = names;
                this.values = values;
                return;
            default:
                this.values = values;
                this.names = new ArrayList();
                // Flag 2 compiles the patterns case-insensitively
                for (String regex : (ArrayList<String>) names) {
                    this.names.add(Pattern.compile(regex, 2));
                }
                return;
        }
    }

}
