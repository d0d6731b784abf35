/*
 * Binds an Android View to a ViewController through a single method.
 */
package app.callbacks;

import android.view.View;

public interface ViewBinder {
    void bindView(ViewController viewController, View view);
}
