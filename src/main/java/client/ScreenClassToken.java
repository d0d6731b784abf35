package client;

/**
 * The screen-class value MainActivity passes with its "MainActivity" screen view: a kind and an
 * id, written as "kind:id".
 */
public final class ScreenClassToken {
    public final byte kind;
    public final int id;

    public ScreenClassToken(byte kind, int id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public String toString() {
        return this.kind + ":" + this.id;
    }
}
