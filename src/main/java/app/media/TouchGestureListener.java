/*
 * Turns Android gesture callbacks into GestureEvent records and routes them to zones taken from
 * the settings. Each callback calls recordGesture with raw screen coordinates and a numeric type.
 * Scroll points (type 12) are buffered in gestureBatch and later sent as one type 11 event. Other
 * events go to dispatchGesture, which filters them and picks a Zone for routeGesture. routeGesture
 * stores the event, feeds taps to the shared RageClickTracker and, when TouchEventRecorder has
 * pending entries, resolves a view state directly or in a coroutine on the host.
 */
package app.media;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import app.screenactions.NativeAdLoader;
import app.screenactions.ScreenActionsImpl;
import app.touch.TouchEventRecorder;
import callbacks.ResultCallback;
import env.Environment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import occlusion.ComposableList;
import rage.RageListener;
import rules.Rule;
import services.ServiceLocator;
import tracking.ViewTracker;
import util.CollectionUtils;
import view.state.ExtendedViewState;
import view.state.GestureEvent;
import view.state.ViewRootData;
import view.state.ViewState;
import viewtree.JsonFactory;
import viewtree.ViewWrapper;

/**
 * Gesture listener that records user gestures such as taps, double taps, long presses, flings and
 * scrolls.
 */
public final class TouchGestureListener
    extends ScaleGestureDetector.SimpleOnScaleGestureListener
    implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
  /**
   * Minimum absolute fling velocity on the swipe's main axis, so a vertical fling with velocityY
   * of 0.5 records nothing.
   */
  private static final float MIN_SCALE_SPEED = 1.0f;
  /**
   * Events of this type skip the debug gate in dispatchGesture, the selected-view drop check and
   * the move to a preceding zone.
   */
  private static final int EVENT_TEXT_TOUCH = 10;

  /**
   * Supplies the view roots scanned in routeGesture while TouchEventRecorder has pending entries.
   */
  public final RemoteConfigHolder scanner;
  /**
   * Coroutine scope and view-action resolver used by routeGesture.
   */
  public final ScreenActionsImpl host;
  /**
   * Shared with routeGesture and flushRageGestures, which both change its gesture list and score.
   */
  public final RageClickTracker rageTracker;
  /**
   * Replaced by a new list after each flush rather than cleared, because the flushed type 11 event
   * keeps the old list as its history.
   */
  public ArrayList<GestureEvent> gestureBatch;

  public TouchGestureListener(
      ScreenActionsImpl host, RemoteConfigHolder scanner, RageClickTracker rageTracker) {
    this.gestureBatch = new ArrayList<>();
    this.host = host;
    this.scanner = scanner;
    int[] dimens = Config.dimens;
    int scaleWidth = dimens[0];
    int scaleHeight = dimens[1];
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        dimens[2],
        Environment.context.getResources().getDisplayMetrics());
    this.rageTracker = rageTracker;
  }

  /**
   * Returns 1 for up, 2 for down, 3 for left and 4 for right, in screen coordinates where y grows
   * downward.
   */
  public static int swipeDirection(float x1, float y1, float x2, float y2) {
    // atan2 gives (-180, 180] degrees; adding 180 twice and taking modulo 360 maps that to [0,
    // 360), with 0 pointing right and 90 up because y1 - y2 flips the screen axis. Example:
    // (0,100) to (0,0) gives atan2(100, 0) = 90 degrees, so 1.
    double angle = ((Math.atan2(y1 - y2, x2 - x1) + Math.PI) * 180 / Math.PI + 180) % 360;
    // Each sector is 90 degrees wide and centred on an axis; the final else covers [135, 225), a
    // leftward move.
    if (angle >= 45 && angle < 135) return 1;
    else if ((angle >= 0 && angle < 45) || (angle >= 315 && angle < 360)) return 4;
    else if (angle >= 225 && angle < 315) return 2;
    else return 3;
  }

  /**
   * Reports the run only when rageScore has reached threshold, then always starts an empty run;
   * routeGesture repeats this logic inline when a tap breaks a run.
   */
  public void flushRageGestures() {
    RageClickTracker tracker = this.rageTracker;
    if (tracker.rageScore >= tracker.threshold) {
      RageListener listener = tracker.listener;
      if (listener != null) {
        listener.onRage(tracker.gestures);
      }
    }
    // A new list rather than clear(), so the list passed to onRage stays intact.
    tracker.gestures = new ArrayList<>();
    tracker.rageScore = 0;
  }

  /**
   * Builds a GestureEvent from raw coordinates, then buffers it as a scroll point or dispatches
   * it, flushing any buffered scroll first. Any exception is caught and logged with a tag, so a
   * failure drops only this gesture.
   */
  public void recordGesture(float x, float y, int eventType) {
    try {
      // Returns early only when the session is blocked, a rule for it exists and that rule reports
      // blocking; a blocked session without a rule still records.
      if (ServiceLocator.get()
          .rules
          .isBlocked(AppContainer.get().session().sessionId())) {
        Rule rule = ServiceLocator.get().rules.find(AppContainer.get().session().sessionId());
        if (Objects.nonNull(rule)) {
          if (rule.isBlocking()) {
            return;
          }
        }
      }
      // This scale value is later subtracted between taps and compared with maxTimeGap, and
      // compared with each zone's offset.
      float scale = Environment.dimension(Keys.scale);
      // Fractional pixels are truncated toward zero, so 12.9 becomes 12.
      int x2 = (int) x;
      int y2 = (int) y;
      GestureEvent event = new GestureEvent();
      event.handled = false;
      event.ignored = false;
      ArrayList<GestureEvent> history = new ArrayList();
      event.history = history;
      int eventType2 = eventType;
      event.type = eventType2;
      event.scale = scale;
      int x3 = x2;
      event.x = x3;
      int y3 = y2;
      event.y = y3;
      // Start and current position begin equal; only the event sent after a fling over buffered
      // scroll points gets a different start.
      event.startX = x3;
      event.startY = y3;
      ViewTracker vt = ServiceLocator.get().viewTracker;
      int headerOffset = vt.headerOffset;
      // Stored y is relative to the tracked header offset; dispatchGesture adds it back when
      // moving the event to a preceding zone.
      event.y -= headerOffset;
      for (GestureEvent gestureEvent : (ArrayList<GestureEvent>) event.history) {
        gestureEvent.y -= headerOffset;
      }
      Activity activity = (Activity) Environment.currentActivity();
      if (activity.getWindow() != null) {
        int[] decorViewLocation = new int[2];
        activity
            .getWindow()
            .getDecorView()
            .getLocationOnScreen(decorViewLocation);
      }
      int rotation =
          ((WindowManager) Environment.context.getSystemService(Context.WINDOW_SERVICE))
              .getDefaultDisplay()
              .getRotation();
      WindowManager wm = (WindowManager) Environment.context.getSystemService(Context.WINDOW_SERVICE);
      Configuration config = Environment.context.getResources().getConfiguration();
      int default_orientation = wm.getDefaultDisplay().getRotation();
      int orientation;
      // Infers the device's natural orientation: landscape when the rotation is 0 or 180 and the
      // configuration reports landscape, or when it is 90 or 270 and the configuration reports
      // portrait; otherwise portrait.
      if ((default_orientation == Surface.ROTATION_0
              || default_orientation == Surface.ROTATION_180)
          && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        orientation = Configuration.ORIENTATION_LANDSCAPE;
      } else if ((default_orientation == Surface.ROTATION_90
              || default_orientation == Surface.ROTATION_270)
          && config.orientation == Configuration.ORIENTATION_PORTRAIT) {
        orientation = Configuration.ORIENTATION_LANDSCAPE;
      } else {
        orientation = Configuration.ORIENTATION_PORTRAIT;
      }
      // Maps natural orientation and rotation to 0 to 3, e.g. a naturally portrait device at
      // ROTATION_0 gives 1 and a naturally landscape one gives 0; an unlisted rotation leaves -1.
      int orientationNumber = -1;
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        switch (rotation) {
          case Surface.ROTATION_0:
            orientationNumber = 1;
            break;
          case Surface.ROTATION_90:
            orientationNumber = 0;
            break;
          case Surface.ROTATION_180:
            orientationNumber = 3;
            break;
          case Surface.ROTATION_270:
            orientationNumber = 2;
            break;
        }
      } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        switch (rotation) {
          case Surface.ROTATION_0:
            orientationNumber = 0;
            break;
          case Surface.ROTATION_90:
            orientationNumber = 3;
            break;
          case Surface.ROTATION_180:
            orientationNumber = 2;
            break;
          case Surface.ROTATION_270:
            orientationNumber = 1;
            break;
        }
      }
      event.orientation = orientationNumber;
      // Set when a fling consumes the batch, because the event built from the last scroll point
      // already carries the fling's type.
      boolean handledBatchedEvents = false;
      // Scroll points (type 12) are collected and sent later as one batched event (type 11)
      if (event.type == 12) {
        this.gestureBatch.add(event);
      } else {
        if (!this.gestureBatch.isEmpty()) {
          // A fling after scrolling sends the scroll as one type 11 event. It then sends an event
          // at the last scroll point with the fling's type and the first scroll point as its
          // start, in place of the fling event itself.
          if (event.type == 2
              || event.type == 3
              || event.type == 4
              || event.type == 5) {
            GestureEvent start = this.gestureBatch.get(0).copy();
            start.history = this.gestureBatch;
            start.finish();
            start.type = 11;
            this.dispatchGesture(start);
            GestureEvent end =
                this.gestureBatch.get(this.gestureBatch.size() - 1).copy();
            end.type = event.type;
            end.startX = start.x;
            end.startY = start.y;
            this.dispatchGesture(end);
            // Replaced rather than cleared because start.history still refers to the old list.
            this.gestureBatch = new ArrayList<>();
            handledBatchedEvents = true;
          } else if (!this.gestureBatch.isEmpty()) {
            GestureEvent start = this.gestureBatch.get(0).copy();

            GestureEvent end =
                this.gestureBatch.get(this.gestureBatch.size() - 1).copy();
            try {
              int direction = swipeDirection(start.x, start.y, end.x, end.y);

              if (direction == 2) {
                start.type = 3;
              } else if (direction == 1) {
                start.type = 2;
              } else if (direction == 4) {
                start.type = 5;
              } else if (direction == 3) {
                start.type = 4;
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            start = this.gestureBatch.get(0).copy();
            start.type = 11;
            start.history = this.gestureBatch;
            start.finish();
            this.dispatchGesture(start);
            this.gestureBatch = new ArrayList<>();
          }
        }
        if (!handledBatchedEvents) {
          this.dispatchGesture(event);
        }
      }
    } catch (Exception ex) {
      AppLog.tagged("q1");
    }
  }

  /**
   * Proceeds only if minGap is positive, debug is off or the type is 10, and stamps the session
   * tag. The event is then dropped if it starts inside a live, selected tracked view whose tag
   * equals that session tag; otherwise it is routed to a zone.
   */
  public void dispatchGesture(GestureEvent event) {
    float minGap = AppContainer.get().settings().minGap;
    if (minGap > 0 || !Config.debug || event.type == EVENT_TEXT_TOUCH) {
      event.sessionTag = AppContainer.get().session().sessionTag();
      if (event.type != EVENT_TEXT_TOUCH) {
        int x = event.startX;
        int y = event.startY;
        ArrayList currentSessionViews = ServiceLocator.get().viewTracker.views;
        for (Object viewState : currentSessionViews) {
          ExtendedViewState viewOnly = (ExtendedViewState) viewState;
          if (viewOnly.viewRef.get() != null) {
            if (viewOnly.selected) {
              View currentView = (View) viewOnly.viewRef.get();
              int[] location = new int[2];
              currentView.getLocationOnScreen(location);
              int containerX1 = location[0];
              int containerY1 = location[1];
              int containerX2 = containerX1 + currentView.getWidth();
              int containerY2 = containerY1 + currentView.getHeight();
              // Bounds are inclusive, so a start point exactly on the right or bottom edge counts
              // as inside.
              boolean xIsInside = x >= containerX1 && x <= containerX2;
              boolean yIsInside = y >= containerY1 && y <= containerY2;
              boolean isInside = xIsInside && yIsInside;

              if (Objects.equals(event.sessionTag, viewOnly.tag) && isInside) {
                return;
              }
            }
          }
        }
      }

      ArrayList sections = AppContainer.get().settings().sections;
      // The offset of the zone picked here decides whether the event moves to the zone before it
      // in the list.
      Zone defaultSection = (Zone) CollectionUtils.elementAt(1, sections);
      // Example: event.scale 5.4 and offset 5 give 0.4, below 1, so a non-type-10 event moves to
      // the preceding zone with event.scale set to 5.4 - 0.4 = 5.0, which is the offset clamped at
      // zero.
      float scale = event.scale - defaultSection.offset;
      ServiceLocator locator = ServiceLocator.get();
      if (scale < 1.0F && event.type != EVENT_TEXT_TOUCH) {
        int previousIndex = sections.indexOf(defaultSection) - 1;
        // If the picked zone is first in the list or not found (index -1 gives -2), the event is
        // not routed at all.
        if (previousIndex >= 0) {
          float adjustedScale = event.scale - scale;
          event.scale = adjustedScale < 0.0F ? 0.0F : adjustedScale;
          event.x = event.x;
          ViewTracker tracker = locator.viewTracker;
          // Restores the header offset subtracted in recordGesture before routing to the earlier
          // zone.
          event.y = tracker.headerOffset + event.y;
          ArrayList currentSections = AppContainer.get().settings().sections;
          defaultSection = (Zone) currentSections.get(previousIndex);
          this.routeGesture(event, defaultSection);
        }
      } else {
        this.routeGesture(event, defaultSection);
      }
    }
  }

  /**
   * Adds the event to the zone unless the zone's rule blocks it, feeds taps to the rage tracker
   * and, with pending TouchEventRecorder entries, resolves a view state whose result reaches a
   * ResultCallback through a wrapper.
   */
  public void routeGesture(GestureEvent event, Zone section) {
    boolean isBlocked = ServiceLocator.get().rules.isBlocked(section.id);
    Rule rule = ServiceLocator.get().rules.find(section.id);
    // The event is left out only when the zone is blocked, a rule exists and that rule is
    // blocking.
    if (!isBlocked || rule == null || !rule.isBlocking()) {
      section.gestures.add(event);
    }
    int eventType = event.type;
    boolean checkDisplayList = false;
    // Only single taps (0) and double taps (1) reach the rage tracker.
    if (eventType == 0 || eventType == 1) {
      RageClickTracker tracker = this.rageTracker;
      // The first tap of a run is accepted without any distance or time check.
      if (tracker.gestures.isEmpty()) {
        tracker.addGesture(event);
      } else {

        ArrayList gestures = tracker.gestures;
        Object last = gestures.get(gestures.size() - 1);
        GestureEvent lastGesture = (GestureEvent) last;
        int deltaX = event.x - lastGesture.x;
        int deltaY = event.y - lastGesture.y;
        // Euclidean distance in whole pixels from the previous tap in the run.
        float distance = (float) Math.sqrt((deltaX * deltaX + deltaY * deltaY));
        // Difference of the stored scale values, treated as the time gap against maxTimeGap.
        float timeDiff = event.scale - lastGesture.scale;
        float maxTimeGap = tracker.maxTimeGap;
        int maxDistance = tracker.maxDistance;
        // After a double tap the allowed distance and gap are doubled. Example: with maxDistance
        // 50 and maxTimeGap 0.5, a tap 80 pixels away joins the run only if the previous tap was a
        // double tap.
        if ((lastGesture.type == 0 && distance <= maxDistance && timeDiff <= maxTimeGap)
            || (lastGesture.type == 1
                && distance <= 2 * maxDistance
                && timeDiff <= 2 * maxTimeGap)) {
          tracker.addGesture(event);
        } else {
          // A tap that breaks the run reports the old run if it scored at least threshold, then
          // starts a new run with this tap.
          if (tracker.rageScore >= tracker.threshold) {
            RageListener callback = tracker.listener;
            if (callback != null) {
              callback.onRage(tracker.gestures);
            }
          }
          tracker.gestures = new ArrayList<>();
          tracker.rageScore = 0;
          tracker.addGesture(event);
        }
      }
    }

    // Nothing past the rage check runs while TouchEventRecorder.pending is empty.
    ArrayList pendingChanges = TouchEventRecorder.pending;
    ResultCallback handleResult = new ResultCallback(this, event, section, 9);
    if (!pendingChanges.isEmpty()) {
      ViewState viewState = (ViewState) CollectionUtils.elementAt(1, pendingChanges);
      ServiceLocator registry = ServiceLocator.get();
      ServiceLocator composableOwner = ServiceLocator.get();
      // Creates the shared composable list on first use so the read below is never null.
      if (composableOwner.composables == null) {
        composableOwner.composables = new ComposableList(3);
      }
      ComposableList composables = composableOwner.composables;
      // The current activity's view roots are scanned on every routed event while changes are
      // pending.
      ArrayList rootData =
          this.scanner.scanViewRoots(
              (Activity) Environment.currentActivity(), Globals.analytics, Config.flags);
      float fontSafety = Environment.dimension(Keys.scale);
      ArrayList viewStates = registry.viewTracker.views;
      Iterable composableItems =
          Collections.unmodifiableList(
              composables.occludeComposableList);
      I7.v_2 tryBlock = new I7.v_2(handleResult, 5);
      ViewState viewState2 = viewState;
      ScreenActionsImpl screenActionsImpl = this.host;
      // A missing or collected view state skips all scanning work and invokes the callback wrapper
      // with null.
      if (viewState2 != null && viewState2.viewRef.get() != null) {
        // Root views are wrapped in ViewWrapper, and the JsonFactory.nodes of each wrapper are
        // passed along with the snapshots list.
        ArrayList rootCopy = v7.k.x0(rootData);
        ArrayList views = new ArrayList(v7.m_2.p0(rootCopy, 10));
        for (Object tmpList : rootCopy) {
          ViewRootData root = (ViewRootData) tmpList;
          views.add(root.view);
        }

        ArrayList wrappers = new ArrayList(v7.m_2.p0(views, 10));
        for (Object tmpList : views) {
          View view = (View) tmpList;
          wrappers.add(new ViewWrapper(view));
        }

        ArrayList snapshots = new ArrayList();
        for (Object o : wrappers) {
          ViewWrapper root = (ViewWrapper) o;
          Iterable snapView = JsonFactory.nodes(root);
          v7.q_2.r0(snapView, snapshots);
        }

        // With no snapshots the view state is resolved synchronously; checkDisplayList tells
        // resolve whether its reference is among the tracked views.
        if (snapshots.isEmpty()) {
          if (viewStates != null) {
            ArrayList viewRefs = new ArrayList(v7.m_2.p0(viewStates, 10));
            for (Object tmpList : viewStates) {
              ViewState it =
                  (ExtendedViewState) tmpList;
              viewRefs.add(it != null ? it.viewRef : null);
            }
            checkDisplayList = viewRefs.contains(viewState.viewRef);
          }
          Object fallback = screenActionsImpl.viewActions.resolve(viewState, fontSafety, checkDisplayList);
          tryBlock.invoke(fallback);
        } else {
          ArrayList processed = new ArrayList();
          Iterator arrItr = composableItems.iterator();
          if (arrItr.hasNext()) throw com.applovin.impl.mediation.v_2.i(arrItr);

          Iterator arrItr2 = processed.iterator();
          if (arrItr2.hasNext()) throw com.applovin.impl.mediation.v_2.i(arrItr2);
          // Otherwise resolution runs in a coroutine on the host scope, with NativeAdLoader given
          // the snapshots, event, callback wrapper, view state, scale and tracked views.
          BuildersKt.launch(screenActionsImpl, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(screenActionsImpl, snapshots, event, tryBlock, viewState, fontSafety, viewStates, null));
        }
      } else {
        tryBlock.invoke(null);
      }
    }
  }

  /**
   * Double taps are recorded as type 1; every boolean callback here returns false, leaving the
   * motion event unconsumed.
   */
  @Override
  public boolean onDoubleTap(MotionEvent e) {
    this.recordGesture(e.getRawX(), e.getRawY(), 1);
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    return false;
  }

  /**
   * A new touch first flushes scroll points left by a scroll that ended without a fling, as one
   * type 11 event, then starts a TouchEventRecorder when Config.recordTaps is set.
   */
  @Override
  public boolean onDown(MotionEvent e) {
    if (e != null && !this.gestureBatch.isEmpty()) {
      GestureEvent start = this.gestureBatch.get(0).copy();
      start.type = 11;
      start.history = this.gestureBatch;
      start.finish();
      this.dispatchGesture(start);
      this.gestureBatch = new ArrayList<>();
    }

    if (Config.recordTaps) {
      TouchEventRecorder rec = new TouchEventRecorder(Globals.context);
      rec.record();
    }
    return false;
  }

  /**
   * Records the fling at its end point as type 2 for up, 3 for down, 4 for left or 5 for right,
   * only if velocity on that axis exceeds MIN_SCALE_SPEED. With buffered scroll points,
   * recordGesture turns it into a flush plus an event at the last scroll point.
   */
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    if (e1 != null && e2 != null) {
      float x1 = e1.getRawX();
      float y1 = e1.getRawY();
      float x2 = e2.getRawX();
      float y2 = e2.getRawY();
      int direction = swipeDirection(x1, y1, x2, y2);
      if (direction == 2) {
        if (Math.abs(velocityY) > MIN_SCALE_SPEED) {
          this.recordGesture(x2, y2, 3);
        }
      } else if (direction == 1) {
        if (Math.abs(velocityY) > MIN_SCALE_SPEED) {
          this.recordGesture(x2, y2, 2);
        }
      } else if (direction == 4) {
        if (Math.abs(velocityX) > MIN_SCALE_SPEED) {
          this.recordGesture(x2, y2, 5);
        }
      } else if (direction == 3) {
        if (Math.abs(velocityX) > MIN_SCALE_SPEED) {
          this.recordGesture(x2, y2, 4);
        }
      }
    }


    return false;
  }

  /**
   * Long presses are recorded as type 6 at the raw press position.
   */
  @Override
  public void onLongPress(MotionEvent e) {
    if (e != null) {
      this.recordGesture(e.getRawX(), e.getRawY(), 6);
    }
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    return false;
  }

  /**
   * The first scroll callback of a gesture also buffers e1, the down position, so the batch starts
   * where the finger went down; each call then buffers e2.
   */
  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    if (e1 != null && e2 != null) {
      if (this.gestureBatch.isEmpty()) {
        this.recordGesture(e1.getRawX(), e1.getRawY(), 12);
      }
      this.recordGesture(e2.getRawX(), e2.getRawY(), 12);
    }
    return false;
  }

  @Override
  public void onShowPress(MotionEvent e) {}

  /**
   * Single taps are recorded as type 0 only once confirmed, so the first tap of a double tap does
   * not also record a single tap.
   */
  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    if (e != null) {
      float x = e.getRawX();
      float y = e.getRawY();
      this.recordGesture(x, y, 0);
    }

    return false;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }
}
