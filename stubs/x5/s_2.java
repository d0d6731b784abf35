package x5;

import android.content.Context;

/**
 * Stand-in for Firebase Messaging's background sync task under its obfuscated name, as
 * ConnectivityReceiver's last kind uses it: a() tells whether the device is connected, d.b is the
 * context the receiver is registered on, and the task runs once connectivity returns.
 */
public abstract class s_2 implements Runnable {
    public final Owner d;

    protected s_2(Context context) {
        this.d = new Owner(context);
    }

    public abstract boolean a();

    /** What the task belongs to: b is its context. */
    public static final class Owner {
        public final Context b;

        public Owner(Context b) {
            this.b = b;
        }
    }
}
