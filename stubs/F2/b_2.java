package F2;

/**
 * Stand-in for a library's connectivity monitor, known here only by its obfuscated name:
 * ConnectivityReceiver kind 2 tells it of each change through k(). Nothing in the app creates one.
 */
public abstract class b_2 {
    public abstract void k();
}
