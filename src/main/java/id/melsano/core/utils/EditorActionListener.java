/*
 * Editor-action listener that hands every IME action on a text field, together with the captured
 * EditText and AndroidConfig, to ViewUtilsKt.onEditorAction. It returns that result, which tells
 * Android whether the action was consumed.
 */
package id.melsano.core.utils;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import o.AndroidConfig;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AndroidConfig config;
    public final EditText editText;

    public EditorActionListener(EditText editText, AndroidConfig androidConfig) {
        this.config = androidConfig;
        this.editText = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return ViewUtilsKt.onEditorAction(this.config, this.editText, textView, actionId, keyEvent);
    }
}
