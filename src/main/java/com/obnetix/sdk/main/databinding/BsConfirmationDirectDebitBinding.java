/*
 * Gives typed access to every required view of the layout resource bs_confirmation_direct_debit.
 * inflate builds the layout and passes its root to bind. bind finds each child by ID, casts it to
 * its declared type and hands them all to the constructor. bind can also be called alone on a
 * hierarchy inflated elsewhere. All fields are final, so a binding never changes after
 * construction, and the layout's top view must be a CoordinatorLayout.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsConfirmationDirectDebitBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts its argument to this type, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  public final CoordinatorLayout rootView;

  /**
   * Each view field is set once by the constructor; a binding built through bind never holds null
   * here, because bind throws before construction if any lookup fails.
   */
  public final ObnetixMaterialButton btnPay;

  public final AppCompatTextView btnWarningTopup;

  public final ConstraintLayout containerBalanceWarning;

  public final ConstraintLayout containerContent;

  public final View divider;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivInfo;

  public final AppCompatImageView ivRefresh;

  public final AppCompatTextView tvAmountPayment;

  public final AppCompatTextView tvBalance;

  public final AppCompatTextView tvBeneficiaryAccountName;

  public final AppCompatTextView tvBeneficiaryAccountNumber;

  public final AppCompatTextView tvPrefTotalPayment;

  public final AppCompatTextView tvSenderAccountName;

  public final AppCompatTextView tvSenderAccountNumber;

  public final AppCompatTextView tvTitleAmount;

  public final AppCompatTextView tvTitleTotalPayment;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null and found under rootView.
   */
  public BsConfirmationDirectDebitBinding(CoordinatorLayout rootView,
      ObnetixMaterialButton btnPay, AppCompatTextView btnWarningTopup,
      ConstraintLayout containerBalanceWarning,
      ConstraintLayout containerContent, View divider,
      AppCompatImageView ivClose, AppCompatImageView ivInfo,
      AppCompatImageView ivRefresh, AppCompatTextView tvAmountPayment,
      AppCompatTextView tvBalance, AppCompatTextView tvBeneficiaryAccountName,
      AppCompatTextView tvBeneficiaryAccountNumber,
      AppCompatTextView tvPrefTotalPayment, AppCompatTextView tvSenderAccountName,
      AppCompatTextView tvSenderAccountNumber, AppCompatTextView tvTitleAmount,
      AppCompatTextView tvTitleTotalPayment) {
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

  /**
   * Narrows the View return type declared by ViewBinding to CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BsConfirmationDirectDebitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it yet; with attach true the inflater would return parent instead
    // of the new view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.bs_confirmation_direct_debit, parent, false);
    // parent may be null only when attachToParent is false, since this branch calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it works on any hierarchy whose descendants carry these IDs.
   */
  public static BsConfirmationDirectDebitBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error code after it.
    missingId: {
      // id is assigned before each search so the error names the right view: if btnPay and
      // btnWarningTopup are found but containerBalanceWarning is not, id still equals
      // R.id.containerBalanceWarning when the break runs.
      id = R.id.btnPay;
      // A view with this ID but of another class makes the cast throw ClassCastException instead
      // of reaching the break.
      ObnetixMaterialButton btnPay = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnWarningTopup;
      AppCompatTextView btnWarningTopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWarningTopup == null) {
        break missingId;
      }

      id = R.id.containerBalanceWarning;
      ConstraintLayout containerBalanceWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBalanceWarning == null) {
        break missingId;
      }

      id = R.id.containerContent;
      ConstraintLayout containerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so any view class with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvAmountPayment;
      AppCompatTextView tvAmountPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayment == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryAccountName;
      AppCompatTextView tvBeneficiaryAccountName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryAccountName == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryAccountNumber;
      AppCompatTextView tvBeneficiaryAccountNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvPrefTotalPayment;
      AppCompatTextView tvPrefTotalPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrefTotalPayment == null) {
        break missingId;
      }

      id = R.id.tvSenderAccountName;
      AppCompatTextView tvSenderAccountName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAccountName == null) {
        break missingId;
      }

      id = R.id.tvSenderAccountNumber;
      AppCompatTextView tvSenderAccountNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleAmount;
      AppCompatTextView tvTitleAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleTotalPayment;
      AppCompatTextView tvTitleTotalPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalPayment == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the arguments must stay in the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new BsConfirmationDirectDebitBinding((CoordinatorLayout) rootView, btnPay,
          btnWarningTopup, containerBalanceWarning, containerContent, divider, ivClose, ivInfo,
          ivRefresh, tvAmountPayment, tvBalance, tvBeneficiaryAccountName,
          tvBeneficiaryAccountNumber, tvPrefTotalPayment, tvSenderAccountName,
          tvSenderAccountNumber, tvTitleAmount, tvTitleTotalPayment);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the message;
    // getResourceName itself throws if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with a named NullPointerException, not later as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
