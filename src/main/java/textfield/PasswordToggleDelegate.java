package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * A text field's password toggle end icon (Material's end-icon delegate, which is not public): the
 * field it masks, and refreshIconState, which marks the icon checked while the text is shown.
 */
public final class PasswordToggleDelegate {
    public EditText textView;
    public android.widget.Checkable endIcon;

    public void refreshIconState() {
        if (endIcon != null && textView != null) {
            endIcon.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
