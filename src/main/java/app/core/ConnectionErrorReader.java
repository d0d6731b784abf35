/*
 * Turns a finished HttpURLConnection into a failure message that can be read. getErrorMessage
 * returns null for any 2xx status. For any other status it builds a text from the URL, the status
 * code and the error body. close disconnects the connection, so the message has to be read before
 * close is called, for example inside try-with-resources.
 */
package app.core;

import logging.LogUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ConnectionErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public ConnectionErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final String getErrorMessage() {
        boolean isSuccessful = false;
        try {
            // Integer division groups status codes by hundreds. For example, 204 / 100 is 2, which
            // counts as success, while 404 / 100 is 4. If getResponseCode throws here,
            // isSuccessful stays false and the message path runs, where the same call may throw
            // again and land in the outer catch.
            if (this.connection.getResponseCode() / 100 == 2) {
                isSuccessful = true;
            }
        } catch (IOException e) {
        }
        if (isSuccessful) {
            return null;
        }
        try {
            StringBuilder message = new StringBuilder();
            message.append("Unable to fetch ");
            message.append(this.connection.getURL());
            message.append(". Failed with ");
            message.append(this.connection.getResponseCode());
            message.append("\n");
            // With no error body, the message holds only the URL and the status code, followed by
            // a newline.
            if (this.connection.getErrorStream() == null) {
                return message.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));
            StringBuilder body = new StringBuilder();
            try {
                // Each line is rejoined with '\n', so the original line separators are replaced.
                // The reader is closed on both the normal and the failing path, close errors are
                // ignored, and the first throwable is rethrown.
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    body.append(line);
                    body.append('\n');
                }
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                }
                throw th;
            }
            try {
                bufferedReader.close();
            } catch (Exception e2) {
            }
            message.append(body.toString());
            return message.toString();
        } catch (IOException e) {
            LogUtil.error("get error failed ", e);
            // The exception's own message is returned instead, and it may be null.
            return e.getMessage();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        this.connection.disconnect();
    }
}
