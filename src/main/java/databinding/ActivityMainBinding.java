package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_main: its ConstraintLayout root (the nav host sits inside it).
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;

    public ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
    }
}
