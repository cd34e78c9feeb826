/*
 * Formats typed text against a mask where '#' is a free slot and any other character is a literal
 * the watcher writes in itself; beforeTextChanged flags deletions so afterTextChanged only adds
 * literals while typing, and onTextChanged notifies the optional listener.
 */
package app.format;

import android.text.Editable;
import android.text.TextWatcher;

public class MaskTextWatcher implements TextWatcher {
    private final String mask;
    private MaskListener listener;
    private boolean isUpdating = false;
    private boolean isDeleting = false;

    public interface MaskListener {
        void onMaskChanged();
    }

    public MaskTextWatcher(String mask, MaskListener listener) {
        this.mask = mask;
        this.listener = listener;
    }

    public MaskTextWatcher(String mask) {
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // An edit that removes more characters than it adds counts as deleting, so backspacing
        // over a literal does not put it back.
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onMaskChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isUpdating || isDeleting) {
            return;
        }

        // Set first because insert and append change the Editable and fire this watcher again,
        // which the early return then stops.
        isUpdating = true;
        int length = s.length();

        // With mask "##/##", typing "121" (length 3, mask '/' at index 2) inserts '/' before the
        // last digit, giving "12/1"; typing "12" (mask '#' at 1, '/' at 2) appends '/', giving
        // "12/".
        if (length > 0 && length <= mask.length()) {
            if (mask.charAt(length - 1) != '#') {
                s.insert(length - 1, String.valueOf(mask.charAt(length - 1)));
            } else if (length < mask.length() && mask.charAt(length) != '#') {
                s.append(mask.charAt(length));
            }
        }

        isUpdating = false;
    }
}
