/*
 * Outlined material button whose stroke and text colors both follow its enabled state. When
 * enabled, both use the SDK's colorVariable4; when disabled, the stroke uses colorGrey10 and the
 * text colorGrey20. Both colors are set in the constructor and after each setEnabled, so they
 * track the state as long as it changes through setEnabled.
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

public final class ObnetixMaterialOutlineButton extends MaterialButton {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ObnetixMaterialOutlineButton(Context context) {
        this(context, null);
    }

    public ObnetixMaterialOutlineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupProperty();
    }

    public final void setupProperty() {
        setStrokeColor();
        setTextColorVariable();
    }

    @Override
    public final void setEnabled(boolean z) {
        // super runs first, so isEnabled() in both color setters reads the new state.
        super.setEnabled(z);
        setStrokeColor();
        setTextColorVariable();
    }

    /**
     * This no-argument overload passes the chosen list to
     * MaterialButton.setStrokeColor(ColorStateList), so the call does not recurse.
     */
    public final void setStrokeColor() {
        setStrokeColor(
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
