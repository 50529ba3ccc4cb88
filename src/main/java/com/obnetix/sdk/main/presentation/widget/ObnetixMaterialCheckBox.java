/*
 * Material check box whose button tint follows its checked state: the SDK's colorVariable4 when
 * checked, colorGrey20 when unchecked. The tint is applied in the constructor and in every
 * setChecked call. Taps are covered too, because CompoundButton.toggle goes through setChecked.
 */
package com.obnetix.sdk.main.presentation.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.ObnetixSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ObnetixMaterialCheckBox extends MaterialCheckBox {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ObnetixMaterialCheckBox(Context context) {
        this(context, null);
    }

    public ObnetixMaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupProperty();
    }

    public final void setupProperty() {
        setBackgroundColorVariable();
    }

    @Override
    public final void setChecked(boolean z) {
        // super updates the checked flag first, so isChecked() in setBackgroundColorVariable sees
        // the new value.
        super.setChecked(z);
        setBackgroundColorVariable();
    }

    /**
     * Sets the tint of the check box's button drawable, choosing the color from isChecked().
     */
    public final void setBackgroundColorVariable() {
        setButtonTintList(
                isChecked() ?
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
