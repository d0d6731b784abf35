/*
 * Extends ViewComponent with selection, background and clearing controls, access to the content
 * view and an attach hook. It also has a method that binds a view object through a weak reference
 * with an attach flag.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import views.ViewComponent;

public interface ViewController extends ViewComponent {
    void setSelected(boolean selected);

    View getContentView();

    void setBackground(Drawable drawable);

    void clear();

    void bindReference(
            Object view,
            WeakReference weakRef,
            boolean attach
    );

    void onAttach();
}
