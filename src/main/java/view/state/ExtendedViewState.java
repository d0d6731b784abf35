/*
 * A ViewState with an empty visible rectangle, a mutable tag that starts empty, and a flag fixed
 * at construction.
 */
package view.state;

public final class ExtendedViewState extends ViewState {
    public String tag;

    public ExtendedViewState(boolean flagged) {
        tag = "";
        this.flagged = flagged;
    }

    public final boolean flagged;
}
