/*
 * Copies one text field's entry into four digit views and turns a confirm button on or off by the
 * entry's length. On each edit it spreads the text one character per view, tints all four views
 * with one resource color, and enables the button only at exactly four characters.
 */
package app;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import id.melsano.core.utils.CommonUtilsKt;

public final class CodeInputWatcher implements TextWatcher {
    private CodeEntryActivity activity;
    private CodeEntryBinding binding;

    public CodeInputWatcher(CodeEntryBinding codeEntryBinding, CodeEntryActivity codeEntryActivity) {
        this.activity = codeEntryActivity;
        this.binding = codeEntryBinding;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable becomes the four-character text "null" here.
        String valueOf = String.valueOf(editable);
        BindingActivity bindingActivity = this.activity;
        // Pad to four characters so every digit view gets one
        String padded = StringUtils.concat(valueOf, CommonUtilsKt.iterateToString(4 - valueOf.length(), " "));
        // Example: "12" is padded to "12  ", so the first two views show 1 and 2 and the last two
        // show a space.
        CodeEntryBinding digits = (CodeEntryBinding) bindingActivity.viewsLazy.getValue();
        digits.codeDigit1.setText(String.valueOf(padded.charAt(0)));
        digits.codeDigit2.setText(String.valueOf(padded.charAt(1)));
        digits.codeDigit3.setText(String.valueOf(padded.charAt(2)));
        digits.codeDigit4.setText(String.valueOf(padded.charAt(3)));
        // Every edit gives all four views this one tint, overwriting any tint set per view.
        int colorCompat = CommonUtilsKt.getColorCompat(bindingActivity, 2131099697);
        CodeEntryBinding tinted = (CodeEntryBinding) bindingActivity.viewsLazy.getValue();
        tinted.codeDigit1.setBackgroundTintList(ColorStateList.valueOf(colorCompat));
        tinted.codeDigit2.setBackgroundTintList(ColorStateList.valueOf(colorCompat));
        tinted.codeDigit3.setBackgroundTintList(ColorStateList.valueOf(colorCompat));
        tinted.codeDigit4.setBackgroundTintList(ColorStateList.valueOf(colorCompat));
        // The check uses the raw length, not the padded one, so any deletion below four characters
        // turns the button off again.
        if (String.valueOf(editable).length() != 4) {
            this.binding.confirmButton.setEnabled(false);
            return;
        }
        CodeEntryBinding codeEntryBinding = this.binding;
        codeEntryBinding.confirmButton.setEnabled(true);
    }
}
