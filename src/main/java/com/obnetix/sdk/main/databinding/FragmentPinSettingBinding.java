package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

import androidx.viewbinding.ViewBinding;

public abstract class FragmentPinSettingBinding implements ViewBinding {

    @Override
    public abstract View getRoot();

    /**
     * Not final and set by no constructor here, so reads before assignment see null.
     */
    public ObnetixPinView spvPin;
}
