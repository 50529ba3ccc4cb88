package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;

import o.AppImageView;
import o.AppTextView;
import o.ContainerLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Holds the views of the sheet shown when direct-debit registration is rejected. When built
 * through bind, no field is null.
 */
public final class BsConfirmationDirectDebitRegisRejectedBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ContainerLayout containerContent;

  public final AppTextView dot1;

  public final AppTextView dot2;

  public final AppImageView ivClose;

  public final AppImageView ivRejected;

  public final AppTextView tvDesc1;

  public final AppTextView tvDesc2;

  public final AppTextView tvTitle;

  public BsConfirmationDirectDebitRegisRejectedBinding(CoordinatorLayout rootView,
      ContainerLayout containerContent, AppTextView dot1,
      AppTextView dot2, AppImageView ivClose, AppImageView ivRejected,
      AppTextView tvDesc1, AppTextView tvDesc2, AppTextView tvTitle) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.ivClose = ivClose;
    this.ivRejected = ivRejected;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BsConfirmationDirectDebitRegisRejectedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root as the return value for bind. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.bs_confirmation_direct_debit_regis_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsConfirmationDirectDebitRegisRejectedBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.ViewId.containerContent;
      ContainerLayout containerContent = (ContainerLayout) ViewFinder.findView(id, rootView);
      if (containerContent == null) {
        break missingId;
      }

      id = R.ViewId.dot1;
      AppTextView dot1 = (AppTextView) ViewFinder.findView(id, rootView);
      if (dot1 == null) {
        break missingId;
      }

      id = R.ViewId.dot2;
      AppTextView dot2 = (AppTextView) ViewFinder.findView(id, rootView);
      if (dot2 == null) {
        break missingId;
      }

      id = R.ViewId.ivClose;
      AppImageView ivClose = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.ivRejected;
      AppImageView ivRejected = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivRejected == null) {
        break missingId;
      }

      id = R.ViewId.tvDesc1;
      AppTextView tvDesc1 = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.ViewId.tvDesc2;
      AppTextView tvDesc2 = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.ViewId.tvTitle;
      AppTextView tvTitle = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root class throws ClassCastException here
      // after all children were found.
      return new BsConfirmationDirectDebitRegisRejectedBinding((CoordinatorLayout) rootView,
          containerContent, dot1, dot2, ivClose, ivRejected, tvDesc1, tvDesc2, tvTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
