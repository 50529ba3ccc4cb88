package o;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

// Removes the newly inserted text, or else the last character, whenever the text no longer matches the pattern.
public final class PatternTextWatcher implements TextWatcher {
    private String pattern;
    private int start;
    private int count;

    public PatternTextWatcher(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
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
