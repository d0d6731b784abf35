/*
 * Holds process-wide static state: a list of pending items and two flags.
 */
package app.media;

import java.util.ArrayList;

public abstract class Registry {
    public static final ArrayList pending = new ArrayList();
    public static boolean loading;
    public static boolean enabled;
}
