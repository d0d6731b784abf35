package Z1;

import android.content.Intent;

/**
 * Stand-in for a library's broadcast-driven state tracker, known here only by its obfuscated name:
 * ConnectivityReceiver kind 1 hands it each broadcast through g(intent). Nothing in the app
 * creates one.
 */
public abstract class c_2 {
    public abstract void g(Intent intent);
}
