/*
 * Material button whose background tint follows its enabled state: the SDK's colorVariable4 when
 * enabled, colorGrey10 when disabled. The tint is computed in the constructor and again on every
 * setEnabled call, so a change to the SDK color shows only after one of those runs.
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

public final class ObnetixMaterialButton extends MaterialButton {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ObnetixMaterialButton(Context context) {
        this(context, null);
    }

    public ObnetixMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupProperty();
    }

    public final void setupProperty() {
        setBackgroundColorVariable();
    }

    @Override
    public final void setEnabled(boolean z) {
        // super runs first so that isEnabled() in setBackgroundColorVariable already reports the
        // new state.
        super.setEnabled(z);
        setBackgroundColorVariable();
    }

    public final void setBackgroundColorVariable() {
        setBackgroundTintList(
                isEnabled() ?
                ColorStateList.valueOf(
                        ObnetixSDK.INSTANCE.getColorVariable4()
                ) :
                ContextCompat.getColorStateList(
                        getContext(),
                        R.color.colorGrey10
                )
        );
    }
}
