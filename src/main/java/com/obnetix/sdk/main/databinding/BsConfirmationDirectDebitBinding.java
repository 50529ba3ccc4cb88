package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppImageView;
import o.AppTextView;
import o.ContainerLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Holds typed references to the views of the direct-debit confirmation sheet. Every field is
 * assigned once in the constructor, and none is null when the binding comes from bind.
 */
public final class BsConfirmationDirectDebitBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ObnetixMaterialButton btnPay;

  public final AppTextView btnWarningTopup;

  public final ContainerLayout containerBalanceWarning;

  public final ContainerLayout containerContent;

  public final View divider;

  public final AppImageView ivClose;

  public final AppImageView ivInfo;

  public final AppImageView ivRefresh;

  public final AppTextView tvAmountPayment;

  public final AppTextView tvBalance;

  public final AppTextView tvBeneficiaryAccountName;

  public final AppTextView tvBeneficiaryAccountNumber;

  public final AppTextView tvPrefTotalPayment;

  public final AppTextView tvSenderAccountName;

  public final AppTextView tvSenderAccountNumber;

  public final AppTextView tvTitleAmount;

  public final AppTextView tvTitleTotalPayment;

  /**
   * Stores the views as given without checking them; only bind guarantees that every view was
   * found.
   */
  public BsConfirmationDirectDebitBinding(CoordinatorLayout rootView,
      ObnetixMaterialButton btnPay, AppTextView btnWarningTopup,
      ContainerLayout containerBalanceWarning,
      ContainerLayout containerContent, View divider,
      AppImageView ivClose, AppImageView ivInfo,
      AppImageView ivRefresh, AppTextView tvAmountPayment,
      AppTextView tvBalance, AppTextView tvBeneficiaryAccountName,
      AppTextView tvBeneficiaryAccountNumber,
      AppTextView tvPrefTotalPayment, AppTextView tvSenderAccountName,
      AppTextView tvSenderAccountNumber, AppTextView tvTitleAmount,
      AppTextView tvTitleTotalPayment) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnWarningTopup = btnWarningTopup;
    this.containerBalanceWarning = containerBalanceWarning;
    this.containerContent = containerContent;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivRefresh = ivRefresh;
    this.tvAmountPayment = tvAmountPayment;
    this.tvBalance = tvBalance;
    this.tvBeneficiaryAccountName = tvBeneficiaryAccountName;
    this.tvBeneficiaryAccountNumber = tvBeneficiaryAccountNumber;
    this.tvPrefTotalPayment = tvPrefTotalPayment;
    this.tvSenderAccountName = tvSenderAccountName;
    this.tvSenderAccountNumber = tvSenderAccountNumber;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleTotalPayment = tvTitleTotalPayment;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false and added by hand, so bind always gets the
   * inflated root rather than parent. parent must be non-null when attachToParent is true, or
   * addView throws.
   */
  public static BsConfirmationDirectDebitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_confirmation_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsConfirmationDirectDebitBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID of the view
      // that was not found.
      id = R.ViewId.btnPay;
      // A view found under this ID but of another class throws ClassCastException here and never
      // reaches the missing-view message.
      ObnetixMaterialButton btnPay = (ObnetixMaterialButton) ViewFinder.findView(id, rootView);
      if (btnPay == null) {
        break missingId;
      }

      id = R.ViewId.btnWarningTopup;
      AppTextView btnWarningTopup = (AppTextView) ViewFinder.findView(id, rootView);
      if (btnWarningTopup == null) {
        break missingId;
      }

      id = R.ViewId.containerBalanceWarning;
      ContainerLayout containerBalanceWarning = (ContainerLayout) ViewFinder.findView(id, rootView);
      if (containerBalanceWarning == null) {
        break missingId;
      }

      id = R.ViewId.containerContent;
      ContainerLayout containerContent = (ContainerLayout) ViewFinder.findView(id, rootView);
      if (containerContent == null) {
        break missingId;
      }

      id = R.ViewId.divider;
      // No cast is needed because the field is a plain View, so a view of any class under this ID
      // is accepted.
      View divider = ViewFinder.findView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewId.ivClose;
      AppImageView ivClose = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.ivInfo;
      AppImageView ivInfo = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.ViewId.ivRefresh;
      AppImageView ivRefresh = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.ViewId.tvAmountPayment;
      AppTextView tvAmountPayment = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvAmountPayment == null) {
        break missingId;
      }

      id = R.ViewId.tvBalance;
      AppTextView tvBalance = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ViewId.tvBeneficiaryAccountName;
      AppTextView tvBeneficiaryAccountName = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvBeneficiaryAccountName == null) {
        break missingId;
      }

      id = R.ViewId.tvBeneficiaryAccountNumber;
      AppTextView tvBeneficiaryAccountNumber = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvBeneficiaryAccountNumber == null) {
        break missingId;
      }

      id = R.ViewId.tvPrefTotalPayment;
      AppTextView tvPrefTotalPayment = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvPrefTotalPayment == null) {
        break missingId;
      }

      id = R.ViewId.tvSenderAccountName;
      AppTextView tvSenderAccountName = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvSenderAccountName == null) {
        break missingId;
      }

      id = R.ViewId.tvSenderAccountNumber;
      AppTextView tvSenderAccountNumber = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvSenderAccountNumber == null) {
        break missingId;
      }

      id = R.ViewId.tvTitleAmount;
      AppTextView tvTitleAmount = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.ViewId.tvTitleTotalPayment;
      AppTextView tvTitleTotalPayment = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvTitleTotalPayment == null) {
        break missingId;
      }

      // rootView is cast only after every child is found. A root that is not a CoordinatorLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new BsConfirmationDirectDebitBinding((CoordinatorLayout) rootView, btnPay,
          btnWarningTopup, containerBalanceWarning, containerContent, divider, ivClose, ivInfo,
          ivRefresh, tvAmountPayment, tvBalance, tvBeneficiaryAccountName,
          tvBeneficiaryAccountNumber, tvPrefTotalPayment, tvSenderAccountName,
          tvSenderAccountNumber, tvTitleAmount, tvTitleTotalPayment);
    }
    // Reached only through a break. The integer ID is turned into its full resource name so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
