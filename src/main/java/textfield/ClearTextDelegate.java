package textfield;

import android.widget.EditText;

/**
 * A text field's "clear text" end icon (Material's end-icon delegate, which is not public): the
 * field it clears, and refreshIconState, which shows the icon only while there is text.
 */
public final class ClearTextDelegate {
    public EditText editText;
    public android.view.View endIcon;

    public void refreshIconState() {
        if (endIcon != null && editText != null) {
            endIcon.setVisibility(editText.getText().length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
