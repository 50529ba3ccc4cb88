/*
 * Abstract data-binding base for a PIN entry layout. It holds the PinView and its validation label
 * as final fields set in the constructor. It also holds the PINViewBinding model in mBinding,
 * which subclasses assign through setBinding.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.presentation.databinding.PINViewBinding;

import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for the PIN view layout binding. CustomObnetixPinviewBindingImpl supplies setBinding and
 * keeps pvPIN in sync with mBinding.
 */
public abstract class CustomObnetixPinviewBinding extends ViewDataBinding {
  @NonNull
  public final PinView pvPIN;

  @NonNull
  public final AppCompatTextView tvPINValidation;

  /**
   * Left public and mutable; the subclass reads it on each rebind and on each text change.
   */
  public PINViewBinding mBinding;

  public CustomObnetixPinviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView pvPIN, AppCompatTextView tvPINValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvPIN = pvPIN;
    this.tvPINValidation = tvPINValidation;
  }

  public abstract void setBinding(@Nullable PINViewBinding binding);
}
