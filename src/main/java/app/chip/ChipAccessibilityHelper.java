/*
 * Presents a Chip to accessibility services as virtual views through ExploreByTouchHelper. Id 0 is
 * always listed. Id 1, the close icon, is listed only when the chip passes three checks.
 * onPopulateNodeForVirtualView gives id 1 a description, bounds, a click action and an enabled
 * state, and gives every other id an empty description and Chip.y as its bounds.
 */
package app.chip;

import accessibility.AccessibilityActionCompat;
import accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import widget.ExploreByTouchHelper;

/** Helps with the accessibility for {@link Chip}. */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
  public final Chip chip;

  /**
   * Constructs a new {@link ChipAccessibilityHelper}.
   *
   * @param chip The chip whose virtual views are described.
   * @param view The host view.
   */
  public ChipAccessibilityHelper(Chip chip, Chip view) {
    super(view);
    this.chip = chip;
  }

  // Virtual view 0 is the chip itself, virtual view 1 its close icon.
  @Override
  public void getVisibleVirtualViews(ArrayList virtualViewIds) {
    virtualViewIds.add(0);
    Rect emptyBounds = Chip.y;
    // Id 1 is added only if chip.c() is true, chip.g exists with accessibilityEnabled set, and
    // chip.j is non-null. Otherwise only id 0 is reported.
    if (!chip.c()
        || !(chip.g != null && (chip.g.accessibilityEnabled))
        || chip.j == null) {
      return;
    }
    virtualViewIds.add(1);
  }

  @Override
  public void onPopulateNodeForVirtualView(
          int virtualViewId, AccessibilityNodeInfoCompat node) {
    AccessibilityNodeInfo nodeInfo = node.info;
    switch (virtualViewId) {
      case 1:
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // An explicit close-icon description takes priority. Otherwise a string resource is
        // formatted with the chip text, or with "" when there is none, and trimmed so empty text
        // leaves no stray spaces.
        if (closeIconContentDescription != null) {
          nodeInfo.setContentDescription(closeIconContentDescription);
        } else {
          CharSequence chipText = chip.getText();
          Context context = chip.getContext();
          nodeInfo.setContentDescription(
                  context
                          .getString(
                                  2132017542, (!TextUtils.isEmpty(chipText) ? chipText : ""))
                          .trim());
        }
        nodeInfo.setBoundsInParent(Chip.a(chip));
        // Announces the close icon as clickable, so accessibility services can activate it.
        node.addAction(AccessibilityActionCompat.ACTION_CLICK);
        nodeInfo.setEnabled(chip.isEnabled());
        break;
      default:
        // Id 0 and any unexpected id get an empty description.
        nodeInfo.setContentDescription("");
        nodeInfo.setBoundsInParent(Chip.y);
        break;
    }
  }
}
