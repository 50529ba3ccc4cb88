package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel;

import o.AppImageView;
import o.AppTextView;
import o.ContentLayout;
import o.DataBinderMapper;
import o.DefaultComponent;
import o.FailedWebViewLayout;
import o.ViewDataBinding;

/**
 * Abstract base for the component_banking_mutation_filter data binding. The concrete subclass
 * supplies setVm and stores the view model in mVm.
 */
public abstract class ComponentBankingMutationFilterBinding extends ViewDataBinding {
  public final ContentLayout clFilterComponent;

  public final AppImageView ivFilter;

  public final AppImageView ivResetDate;

  public final FailedWebViewLayout llDateValue;

  public final FailedWebViewLayout llFilter;

  public final AppTextView tvFilter;

  public final AppTextView tvFilterValue;

  public BankingViewModel mVm;

  public ComponentBankingMutationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLayout clFilterComponent, AppImageView ivFilter,
      AppImageView ivResetDate, FailedWebViewLayout llDateValue, FailedWebViewLayout llFilter,
      AppTextView tvFilter, AppTextView tvFilterValue) {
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
   * Inflates detached with no parent, so the layout_ attributes on the XML root are not applied
   * until the caller adds getRoot() to a container.
   */
  public static ComponentBankingMutationFilterBinding inflate(LayoutInflater inflater) {
    DefaultComponent defaultComponent = DataBinderMapper.defaultComponent;
    return inflate(inflater, null);
  }

  /**
   * Takes an explicit binding component. The one-argument overload passes null.
   */
  @Deprecated
  public static ComponentBankingMutationFilterBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // The cast holds only while this layout maps to this binding class.
    return (ComponentBankingMutationFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_banking_mutation_filter, null, false, _bindingComponent);
  }
}
