/*
 * Keeps one run of gestures and a score for it: type 0 adds one, type 1 adds two and other types
 * add nothing. TouchGestureListener compares rageScore with threshold and resets both fields.
 */
package app.media;

import java.util.ArrayList;
import rage.RageListener;
import view.state.GestureEvent;

/**
 * Handles tracking rapid click gestures
 */
public final class RageClickTracker {
  public final int threshold;
  public final float maxTimeGap;
  public final int maxDistance;
  public int rageScore;
  public RageListener listener;
  public ArrayList<GestureEvent> gestures;

  public RageClickTracker(int threshold, float maxTimeGap, int maxDistance) {
    this.threshold = threshold;
    this.maxTimeGap = maxTimeGap;
    this.maxDistance = maxDistance;
    this.listener = null;
    this.gestures = new ArrayList<>();
  }

  /**
   * The event is always appended, even when its type adds nothing to the score.
   */
  public void addGesture(GestureEvent event) {
    this.gestures.add(event);
    if (event.type == 0) {
      this.rageScore += 1;
    } else if (event.type == 1) {
      this.rageScore += 2;
    }
  }
}
