/*
 * Declares the data-binding view fields for the component_banking_mutation_filter layout and the
 * BankingViewModel variable its expressions read. The fields are a filter container with its icon,
 * labels and date-value row, plus a reset-date icon. Inflation goes through
 * ViewDataBinding.inflateInternal with no parent and without attaching, so the caller adds
 * getRoot() to a hierarchy. setVm is left to a subclass.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;

public abstract class ComponentBankingMutationFilterBinding extends ViewDataBinding {
  public final ConstraintLayout clFilterComponent;

  public final AppCompatImageView ivFilter;

  public final AppCompatImageView ivResetDate;

  public final LinearLayout llDateValue;

  public final LinearLayout llFilter;

  public final AppCompatTextView tvFilter;

  public final AppCompatTextView tvFilterValue;

  /**
   * Public and non-final; nothing in this class assigns it.
   */
  public BankingViewModel mVm;

  public ComponentBankingMutationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilterComponent, AppCompatImageView ivFilter,
      AppCompatImageView ivResetDate, LinearLayout llDateValue, LinearLayout llFilter,
      AppCompatTextView tvFilter, AppCompatTextView tvFilterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterComponent = clFilterComponent;
    this.ivFilter = ivFilter;
    this.ivResetDate = ivResetDate;
    this.llDateValue = llDateValue;
    this.llFilter = llFilter;
    this.tvFilter = tvFilter;
    this.tvFilterValue = tvFilterValue;
  }

  public abstract void setVm(BankingViewModel vm);

  /**
   * Fetches the process-wide default component, which stays null unless one was set through
   * DataBindingUtil.
   */
  public static ComponentBankingMutationFilterBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  /**
   * Takes an explicit binding component. The one-argument overload passes the default component.
   */
  @Deprecated
  public static ComponentBankingMutationFilterBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent, the layout's root params are not resolved against any container until
    // the caller attaches the view.
    return (ComponentBankingMutationFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_banking_mutation_filter, null, false, _bindingComponent);
  }
}
