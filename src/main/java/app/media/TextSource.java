/*
 * Contract for a source that opens a BufferedReader on demand and has a separate close call.
 */
package app.media;

import java.io.BufferedReader;
import java.io.IOException;

public interface TextSource {
    BufferedReader openReader() throws IOException;
    void close();
}
