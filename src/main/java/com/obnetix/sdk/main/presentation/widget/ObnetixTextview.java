/*
 * Shows text in the color that ObnetixSDK.INSTANCE.getColorVariable4() returns at construction,
 * and applies it after super() so that it replaces any XML textColor.
 */
package com.obnetix.sdk.main.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obnetix.sdk.main.ObnetixSDK;

import androidx.appcompat.widget.AppCompatTextView;

public final class ObnetixTextview extends AppCompatTextView {
    public ObnetixTextview(Context context) {
        this(context, null);
    }

    public ObnetixTextview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setupProperty();
    }

    public final void setupProperty() {
        this.setTextVariableColor();
    }

    public final void setTextVariableColor() {
        this.setTextColor(ObnetixSDK.INSTANCE.getColorVariable4());
    }
}
