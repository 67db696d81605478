package unnamed;

import android.text.TextWatcher;

/**
 * Subclasses supply afterTextChanged; onTextChanged is final and ignores every change.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
