package o;

import android.text.Editable;
import android.text.TextWatcher;

import id.melsano.core.utils.CommonUtilsKt;
import id.melsano.core.utils.ViewUtilsKt;

import kotlin.text.Regex;

public final class PhoneMaskWatcher implements TextWatcher {
    private FormViewHolder spec;
    /**
     * A reference to this watcher, used to detach and reattach it around the programmatic edit.
     */
    private PhoneMaskWatcher self;

    public PhoneMaskWatcher(FormViewHolder spec) {
        this.spec = spec;
        this.self = this;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (String.valueOf(editable).length() >= 15) {
            RoundedTopHeaderView input = FormViewHolder.getBinding(this.spec).input;
            PhoneMaskWatcher phoneMaskWatcher = this.self;
            // Detaching first stops setText from calling this watcher again recursively.
            input.removeTextChangedListener(phoneMaskWatcher);
            String textToString = ViewUtilsKt.textToString(input);
            String digits = CommonUtilsKt.removeNonNumber(textToString);
            textToString = new Regex("(\\d{2})(\\d{3})(\\d{3})(\\d{1})(\\d{3})(\\d{3})").replace(digits, "$1.$2.$3.$4-$5.$6");
            input.setText(textToString);
            input.setSelection(textToString.length());
            input.addTextChangedListener(phoneMaskWatcher);
        }
    }
}
