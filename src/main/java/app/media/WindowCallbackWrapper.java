/*
 * Decorates an existing Window.Callback and forwards most events to it unchanged. Touch events are
 * first fed to the detectors of the shared GestureTracker from ServiceLocator. That happens only
 * when the Analytics reference given to the constructor is non-null. Key, touch and menu-selection
 * dispatch catch exceptions, print them and report false instead of throwing back into the window.
 * A few callbacks are not forwarded at all and return fixed values or do nothing.
 */
package app.media;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

import o5.Analytics;

public final class WindowCallbackWrapper implements Window.Callback {
    public final Window.Callback wrapped;
    public final Analytics touchHelper;

    public WindowCallbackWrapper(Window.Callback wrapped, Analytics touchHelper) {
        this.wrapped = wrapped;
        this.touchHelper = touchHelper;
    }

    /**
     * Unlike the guarded methods below, this forwards directly, so an exception from the wrapped
     * callback propagates to the caller.
     */
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        try {
            try {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    keyEvent.getKeyCode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null wrapped callback yields false here rather than a NullPointerException.
            return this.wrapped != null && this.wrapped.dispatchKeyEvent(keyEvent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.wrapped.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // touchHelper is only tested for null, so it switches gesture tracking on or off; the
            // tracker itself comes from the ServiceLocator singleton.
            if (this.touchHelper != null) {
                GestureTracker tracker = ServiceLocator.getInstance().getGestureTracker();
                // Each detector is checked separately, so tracking still runs when only one of
                // them has been set up.
                if (tracker.gestureDetector != null) {
                    tracker.gestureDetector.onTouchEvent(event);
                }
                if (tracker.scaleGestureDetector != null) {
                    tracker.scaleGestureDetector.onTouchEvent(event);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean value;
        try {
            // Detectors see the event before the window does, whether or not the window consumes
            // it; an exception becomes false, meaning unhandled.
            value = this.wrapped.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            value = false;
        }
        return value;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return this.wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        this.wrapped.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        this.wrapped.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        this.wrapped.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return this.wrapped.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        boolean value;
        try {
            // Guarded like touch dispatch, so a throwing menu handler reports the item as not
            // handled instead of propagating.
            value = this.wrapped.onMenuItemSelected(featureId, item);
        } catch (Exception e) {
            e.printStackTrace();
            value = false;
        }
        return value;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        this.wrapped.onPanelClosed(featureId, menu);
    }

    /**
     * Left empty, so pointer capture changes never reach the wrapped callback.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.wrapped.onPreparePanel(featureId, view, menu);
    }

    /**
     * Left empty, so the wrapped callback never gets to add keyboard shortcut groups.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }

    public boolean onSearchRequested() {
        return this.wrapped.onSearchRequested();
    }

    /**
     * This overload always returns false without forwarding, while the no-argument overload above
     * delegates to the wrapped callback.
     */
    public boolean onSearchRequested(SearchEvent event) {
        return false;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.wrapped.onWindowFocusChanged(hasFocus);
    }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.wrapped.onWindowStartingActionMode(callback);
    }

    /**
     * Returns null instead of delegating; by the Window.Callback contract, null lets the system
     * start its default action mode.
     */
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }
}
