/*
 * Adapts a ChangeListener to TextWatcher. It calls onChange once per onTextChanged callback and
 * ignores the before and after hooks as well as the change positions.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListenerAdapter
implements TextWatcher {
    private ChangeListener listener;

    public TextChangeListenerAdapter(ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null listener turns every callback into a no-op.
        if (this.listener != null) {
            this.listener.onChange();
        }
    }
}
