/*
 * A single-method callback that receives a boolean on each toggle.
 */
package app.callbacks;

public interface ToggleListener {
    void onToggle(boolean enabled);
}
