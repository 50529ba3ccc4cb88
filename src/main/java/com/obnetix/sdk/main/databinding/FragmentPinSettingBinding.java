/*
 * Exposes the PIN-setting layout's root and PIN widget through an anonymous subclass that inflate
 * creates, whose getRoot returns the inflated root.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;

import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

import androidx.viewbinding.ViewBinding;

public abstract class FragmentPinSettingBinding implements ViewBinding {

    @Override
    public abstract View getRoot();

    public ObnetixPinView spvPin;

    public static FragmentPinSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_pin_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FragmentPinSettingBinding binding = new FragmentPinSettingBinding() {
            @Override
            public View getRoot() {
                return root;
            }
        };
        // Unlike a checked bind, a missing id leaves spvPin null instead of throwing, and
        // findViewById also matches the root itself.
        binding.spvPin = root.findViewById(R.id.spvPin);
        return binding;
    }
}
