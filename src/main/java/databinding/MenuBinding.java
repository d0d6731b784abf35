package databinding;

import android.view.View;

/**
 * View binding of the dashboard's side menu (the view 2131362259 inside the NavigationView).
 * DashBoard.onCreateView fills the fields after looking the views up.
 */
public final class MenuBinding {
    public View root;
    public View item1;
    public View item2;
    public View item3;
    public View item4;
    public View item5;
    public View item6;
    public View item7;
    public View item8;
    public View item9;
    public View icon;
    public View divider;

    public MenuBinding(int kind) {
    }
}
