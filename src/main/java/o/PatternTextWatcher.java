package o;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

// Removes the newly inserted text, or else the last character, whenever the text no longer matches the pattern.
public final class PatternTextWatcher implements TextWatcher {
    private String pattern;
    private int start;
    private int count;

    public PatternTextWatcher(String str) {
        this.pattern = str;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.start = i;
        this.count = i3;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String valueOf = String.valueOf(editable);
        int length = valueOf.length();
        // Pattern.matches needs the whole text to match. Newly inserted text is removed; otherwise
        // deleting re-runs this method, so characters keep being trimmed from the end until the text matches or is empty.
        if (length > 0 && !Pattern.matches(this.pattern, valueOf) && editable != null) {
            if (this.count > 0 && this.start >= 0 && this.start + this.count <= length) {
                editable.delete(this.start, this.start + this.count);
            } else {
                editable.delete(length - 1, length);
            }
        }
    }
}
