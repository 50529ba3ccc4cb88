/*
 * Declares the data-binding view fields for the component_banking_mutation layout and the
 * BankingViewModel variable its expressions read. The fields are an empty-state image and text
 * plus the mutation RecyclerView. Rebinding and setVm live in a subclass. inflate goes through
 * ViewDataBinding.inflateInternal, which creates the concrete binding for the layout.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ComponentBankingMutationBinding extends ViewDataBinding {
  public final AppCompatImageView ivEmpty;

  public final RecyclerView rvBankingMutation;

  public final AppCompatTextView tvEmpty;

  /**
   * Current view model for the layout expressions. Nothing in this class assigns it; the
   * implementation sets it in setVm.
   */
  public BankingViewModel mVm;

  public ComponentBankingMutationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEmpty, RecyclerView rvBankingMutation,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvBankingMutation = rvBankingMutation;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(BankingViewModel vm);

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static ComponentBankingMutationBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  @Deprecated
  public static ComponentBankingMutationBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (ComponentBankingMutationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_banking_mutation, null, false, _bindingComponent);
  }
}
