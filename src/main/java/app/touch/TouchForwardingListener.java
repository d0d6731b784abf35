/*
 * Records each touch that reaches a view in a shared gesture list, then passes it to an optional
 * delegate only when the immediate caller is the View framework; without a delegate, with any
 * other caller, or on any exception, it returns false.
 */
package app.touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import view.state.ViewState;

import java.util.ArrayList;

public final class TouchForwardingListener implements View.OnTouchListener {

    public final View.OnTouchListener delegate;

    public int sourceTag;

    public TouchForwardingListener(View.OnTouchListener delegate, int sourceTag) {
        this.delegate = delegate;
        this.sourceTag = sourceTag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            if (event.getAction() == 0) {
                // Action 0 is ACTION_DOWN, so each new gesture starts a fresh list, and the move
                // and up events that follow are appended to it.
                TouchEventRecorder.events = new ArrayList();
            }

            ViewState state = new ViewState(new Rect(), view);
            // The listener's tag is written into the recorded state's scrollY, so each recorded
            // entry carries the tag of the listener that saw it.
            state.scrollY = this.sourceTag;
            TouchEventRecorder.events.add(state);

            if (delegate != null) {
                // Only forward touches dispatched directly by the View framework.
                StackTraceElement[] stacktrace = Thread.currentThread().getStackTrace();
                // Frame 3 is read as the caller of onTouch; any other caller, such as a direct
                // call from app code, gets false and never reaches the delegate.
                if (stacktrace[3].getClassName().equals(View.class.getName())) {
                    return delegate.onTouch(view, event);
                }
            }
        } catch (Exception e) {
            // Failures are ignored and the event is reported as unhandled.
        }
        return false;
    }
}
