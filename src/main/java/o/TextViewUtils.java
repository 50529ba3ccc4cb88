/*
 * Sets a TextView's text only when the new string differs from what it shows, comparing character
 * by character to skip needless setText calls.
 */
package o;

import android.widget.TextView;

public final class TextViewUtils {
    public static void setTextIfChanged(TextView view, String str) {
        boolean changed;
        CharSequence text = view.getText();
        // The same reference, or null against empty text, counts as unchanged; for example, null
        // while the view shows an empty text does nothing.
        if (str != text && (str != null || text.length() != 0)) {
            int i = 0;
            if ((str == null) != (text == null)) {
                changed = true;
            } else {
                changed = false;
            }
            if (!changed && str != null) {
                int length = str.length();
                // Different lengths settle it at once; equal lengths go to the loop, which stops
                // at the first differing char.
                if (length != text.length()) {
                    changed = true;
                } else {
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (str.charAt(i) != text.charAt(i)) {
                            changed = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            if (changed) {
                view.setText(str);
            }
        }
    }
}
