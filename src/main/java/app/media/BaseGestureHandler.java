/*
 * Abstract Box subclass whose constructor always passes null to Box.
 */
package app.media;

public abstract class BaseGestureHandler extends Box {

  protected BaseGestureHandler() {
    super(null);
  }
}
