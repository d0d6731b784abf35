/*
 * Final GestureHandler subclass that only calls the no-argument superclass constructor.
 */
package app.media;

public final class EmptyGestureHandler extends GestureHandler {

  public EmptyGestureHandler() {
    super();
  }
}
