package s7;

/**
 * Stand-in for Play Core's state-update listener under its obfuscated name: a(state) receives each
 * install state that ConnectivityReceiver kind 4 builds.
 */
public interface a_2 {
    void a(Object state);
}
