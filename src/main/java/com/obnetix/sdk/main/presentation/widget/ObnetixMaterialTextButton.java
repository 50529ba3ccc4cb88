/*
 * Text-only material button whose label color follows its enabled state: the SDK's colorVariable4
 * when enabled, colorGrey20 when disabled. The color is set in the constructor and after every
 * setEnabled call, and nothing else refreshes it. A later change to the SDK color therefore
 * appears only after the next setEnabled.
 */
package com.obnetix.sdk.main.presentation.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.ObnetixSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ObnetixMaterialTextButton extends MaterialButton {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ObnetixMaterialTextButton(Context context) {
        this(context, null);
    }

    public ObnetixMaterialTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupProperty();
    }

    public final void setupProperty() {
        setTextColorVariable();
    }

    @Override
    public final void setEnabled(boolean z) {
        // super runs first so that isEnabled() in setTextColorVariable sees the new state.
        super.setEnabled(z);
        setTextColorVariable();
    }

    public final void setTextColorVariable() {
        setTextColor(
                isEnabled() ?
                ColorStateList.valueOf(
                        ObnetixSDK.INSTANCE.getColorVariable4()
                ) :
                ContextCompat.getColorStateList(
                        getContext(),
                        R.color.colorGrey20
                )
        );
    }
}
