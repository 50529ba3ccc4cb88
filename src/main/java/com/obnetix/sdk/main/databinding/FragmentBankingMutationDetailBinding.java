/*
 * Declares the data-binding holder for fragment_banking_mutation_detail: view fields for the
 * detail screen plus the vm variable that supplies their contents. A concrete subclass fills the
 * fields and implements setVm. Callers get an instance through inflate, which has
 * ViewDataBinding.inflateInternal build the layout and return the binding registered for it. The
 * three-argument inflate uses the default component and forwards to the four-argument one.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class FragmentBankingMutationDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final AppCompatImageView ivAmarBankLogo;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPoweredBy;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Holds the last view model passed to setVm, which the subclass reads each time it recomputes
   * bindings. It may be null, in which case the bound detail values come out null.
   */
  public BankingViewModel mVm;

  public FragmentBankingMutationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDetail, AppCompatImageView ivAmarBankLogo,
      AppCompatImageView ivBackground, AppCompatTextView tvAmount, AppCompatTextView tvNote,
      AppCompatTextView tvPoweredBy, AppCompatTextView tvTimestamp, AppCompatTextView tvType) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
    // its single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDetail = flDetail;
    this.ivAmarBankLogo = ivAmarBankLogo;
    this.ivBackground = ivBackground;
    this.tvAmount = tvAmount;
    this.tvNote = tvNote;
    this.tvPoweredBy = tvPoweredBy;
    this.tvTimestamp = tvTimestamp;
    this.tvType = tvType;
  }

  /**
   * Implementations store vm, set its dirty bit and request a rebind. The same call is also
   * reached through setVariable with BR.vm.
   */
  public abstract void setVm(@Nullable BankingViewModel vm);

  @NonNull
  public static FragmentBankingMutationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentBankingMutationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the binding created for this layout being a subclass of this type.
    // attachToRoot decides whether the inflated tree is added to root.
    return (FragmentBankingMutationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_banking_mutation_detail, root, attachToRoot, component);
  }
}
