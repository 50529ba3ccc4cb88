package o;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

// Removes the last character whenever the text no longer matches the pattern.
public final class PatternTextWatcher implements TextWatcher {
    private String pattern;

    public PatternTextWatcher(String str) {
        this.pattern = str;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String valueOf = String.valueOf(editable);
        int length = valueOf.length();
        // Pattern.matches needs the whole text to match. Deleting re-runs this method, so
        // characters keep being trimmed from the end until the text matches or is empty.
        if (length > 0 && !Pattern.matches(this.pattern, valueOf) && editable != null) {
            editable.delete(length - 1, length);
        }
    }
}
