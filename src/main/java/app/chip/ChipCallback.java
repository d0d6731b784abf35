/*
 * Font callback whose meaning depends on kind. For kind 0 the target is a Chip: it re-sets the
 * text and requests layout and redraw. For any other kind the target is a ChipDrawableHolder: it
 * is marked invalidated and, if its drawable can still be reached, the drawable refreshes its
 * state and invalidates itself. onStateChange does the same holder work but does nothing for kind
 * 0.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import fonts.FontCallback;
import textdrawable.ChipDrawableHolder;
import textdrawable.ChipDrawableOwner;

/**
 * Font callback that either refreshes the text of a {@link Chip} or invalidates the drawable held
 * by a {@link ChipDrawableHolder}, depending on {@code kind}.
 */
public final class ChipCallback extends FontCallback {

  public final int kind;

  public final Object target;

  public ChipCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onFontApplied(Typeface typeface, boolean fontResolvedSynchronously) {
    switch (kind) {
      case 0: {
        Chip view = (Chip) target;
        // Re-setting the text, either the drawable's text or the current text, makes the chip pick
        // up the newly applied typeface.
        view.setText(view.g.textFromDrawable ? view.g.drawableText : view.getText());
        view.requestLayout();
        view.invalidate();
        break;
      }default:
      if (fontResolvedSynchronously) {
        return;
      }

      ChipDrawableHolder chipDrawable = (ChipDrawableHolder) target;
      chipDrawable.invalidated = true;

      ChipDrawableOwner chipDrawable_;
      // If the reference no longer yields an owner, only the invalidated flag is set. A non-null
      // owner must be a ChipDrawable, or the cast fails.
      if ((((chipDrawable_ = (ChipDrawableOwner) chipDrawable.drawableRef.get()) != null))) {
        ChipDrawable drawable = (ChipDrawable) chipDrawable_;
        drawable.refreshState();
        drawable.invalidateSelf();
      }
	break;
    }
  }

  @Override
  public void onStateChange(int state) {
    switch (kind) {
      case 0:
      // Kind 0 ignores state changes.
      break;default:

            ChipDrawableHolder chipDrawable = (ChipDrawableHolder) target;
            // Same invalidation as onFontApplied, but with no check for synchronous resolution.
            chipDrawable.invalidated = true;

            ChipDrawableOwner chipDrawable_;
            if (((((chipDrawable_ = (ChipDrawableOwner) chipDrawable.drawableRef.get()) != null)))) {
              ChipDrawable drawable = (ChipDrawable) chipDrawable_;
              drawable.refreshState();
              drawable.invalidateSelf();
            }
	break;
}
  }

  private void ignore(int state) {}
}
