/*
 * Supplies a view outline whose source depends on kind. Kind 0 takes it from the Chip's drawable,
 * kind 1 builds a rounded rectangle from a RoundedOutlineState, and any other kind uses a
 * PathOutlineState's path. Kinds 1 and above leave the outline untouched when there is nothing to
 * draw.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import shape.PathOutlineSource;
import shape.PathOutlineState;
import shape.RoundedOutlineState;

public final class ChipOutlineProvider extends ViewOutlineProvider {

  public final int kind;

  public final Object target;

  public ChipOutlineProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    switch (kind) {
      case 0: {
        ChipDrawable chipDrawable = ((Chip) target).g;
        if (chipDrawable != null) {
          chipDrawable.getOutline(outline);
        } else {
          // With no drawable, the outline is made fully transparent instead of being left unset.
          outline.setAlpha(0);
        }
        break;
      }case 1: {
        RoundedOutlineState state = (RoundedOutlineState) target;
        // A missing shape or empty bounds returns early and leaves the outline unset.
        if (state.shape == null || state.bounds.isEmpty()) {
          return;
        }
        // The float bounds are truncated toward zero by the int casts, so a left edge of 10.7
        // becomes 10.
        outline.setRoundRect(
                (int) state.bounds.left,
                (int) state.bounds.top,
                (int) state.bounds.right,
                (int) state.bounds.bottom,
                state.cornerRadius
        );
        break;
      }default:
      PathOutlineSource state = (PathOutlineState) target;
      // An empty path would give no usable outline, so the outline is left unset.
      if (state.path.isEmpty()) {
        return;
      }
      outline.setPath(state.path);
      break;
    }
  }
}
