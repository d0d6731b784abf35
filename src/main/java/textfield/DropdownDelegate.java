package textfield;

import android.widget.AutoCompleteTextView;

/**
 * A text field's dropdown end icon (Material's end-icon delegate, which is not public): a click on
 * the icon opens or closes the field's list.
 */
public final class DropdownDelegate {
    public AutoCompleteTextView textView;

    public void onEndIconClick() {
        if (textView == null) {
            return;
        }
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.showDropDown();
        }
    }
}
