package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;

import o.AppImageView;
import o.AppTextView;
import o.ContentLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Holds a direct reference to every view with an ID in the bs_other_menu layout. Every field is
 * non-null when the object is built through bind.
 */
public final class BsOtherMenuBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ContentLayout clLayout;

  public final View divider0;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final AppImageView ivClose;

  public final ObnetixWalletChooser swcChangePin;

  public final ObnetixWalletChooser swcHelpCenter;

  public final ObnetixWalletChooser swcIgObnetix;

  public final ObnetixWalletChooser swcLoan;

  public final ObnetixWalletChooser swcMutation;

  public final ObnetixWalletChooser swcRegisterEmail;

  public final ObnetixWalletChooser swcObnetix;

  public final AppTextView tvBsTitle;

  public final AppTextView tvLogout;

  public BsOtherMenuBinding(CoordinatorLayout rootView, ContentLayout clLayout,
      View divider0, View divider1, View divider2,
      View divider3, View divider4, View divider5,
      AppImageView ivClose, ObnetixWalletChooser swcChangePin,
      ObnetixWalletChooser swcHelpCenter, ObnetixWalletChooser swcIgObnetix,
      ObnetixWalletChooser swcLoan, ObnetixWalletChooser swcMutation,
      ObnetixWalletChooser swcRegisterEmail, ObnetixWalletChooser swcObnetix,
      AppTextView tvBsTitle, AppTextView tvLogout) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.ivClose = ivClose;
    this.swcChangePin = swcChangePin;
    this.swcHelpCenter = swcHelpCenter;
    this.swcIgObnetix = swcIgObnetix;
    this.swcLoan = swcLoan;
    this.swcMutation = swcMutation;
    this.swcRegisterEmail = swcRegisterEmail;
    this.swcObnetix = swcObnetix;
    this.tvBsTitle = tvBsTitle;
    this.tvLogout = tvLogout;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and then adds the view itself, so the root is attached at most once. parent
   * must be non-null whenever attachToParent is true.
   */
  public static BsOtherMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_other_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. The
   * root must be a CoordinatorLayout, or the final cast throws ClassCastException.
   */
  public static BsOtherMenuBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    missingId: {
      id = R.ViewId.clLayout;
      ContentLayout clLayout = (ContentLayout) ViewFinder.findChildViewById(id, rootView);
      if (clLayout == null) {
        break missingId;
      }

      id = R.ViewId.divider0;
      View divider0 = ViewFinder.findChildViewById(id, rootView);
      if (divider0 == null) {
        break missingId;
      }

      id = R.ViewId.divider1;
      View divider1 = ViewFinder.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.ViewId.divider2;
      View divider2 = ViewFinder.findChildViewById(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.ViewId.divider3;
      View divider3 = ViewFinder.findChildViewById(id, rootView);
      if (divider3 == null) {
        break missingId;
      }

      id = R.ViewId.divider4;
      View divider4 = ViewFinder.findChildViewById(id, rootView);
      if (divider4 == null) {
        break missingId;
      }

      id = R.ViewId.divider5;
      View divider5 = ViewFinder.findChildViewById(id, rootView);
      if (divider5 == null) {
        break missingId;
      }

      id = R.ViewId.ivClose;
      AppImageView ivClose = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.swcChangePin;
      ObnetixWalletChooser swcChangePin = (ObnetixWalletChooser) ViewFinder.findChildViewById(id, rootView);
      if (swcChangePin == null) {
        break missingId;
      }

      id = R.ViewId.swcHelpCenter;
      ObnetixWalletChooser swcHelpCenter = (ObnetixWalletChooser) ViewFinder.findChildViewById(id, rootView);
      if (swcHelpCenter == null) {
        break missingId;
      }

      id = R.ViewId.swcIgObnetix;
      ObnetixWalletChooser swcIgObnetix = (ObnetixWalletChooser) ViewFinder.findChildViewById(id, rootView);
      if (swcIgObnetix == null) {
        break missingId;
      }

      id = R.ViewId.swcLoan;
      ObnetixWalletChooser swcLoan = (ObnetixWalletChooser) ViewFinder.findChildViewById(id, rootView);
      if (swcLoan == null) {
        break missingId;
      }

      id = R.ViewId.swcMutation;
      ObnetixWalletChooser swcMutation = (ObnetixWalletChooser) ViewFinder.findChildViewById(id, rootView);
      if (swcMutation == null) {
        break missingId;
      }

      id = R.ViewId.swcRegisterEmail;
      ObnetixWalletChooser swcRegisterEmail = (ObnetixWalletChooser) ViewFinder.findChildViewById(id, rootView);
      if (swcRegisterEmail == null) {
        break missingId;
      }

      id = R.ViewId.swcObnetix;
      ObnetixWalletChooser swcObnetix = (ObnetixWalletChooser) ViewFinder.findChildViewById(id, rootView);
      if (swcObnetix == null) {
        break missingId;
      }

      id = R.ViewId.tvBsTitle;
      AppTextView tvBsTitle = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvLogout;
      AppTextView tvLogout = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded, so no field of the new binding is
      // null.
      return new BsOtherMenuBinding((CoordinatorLayout) rootView, clLayout, divider0, divider1,
          divider2, divider3, divider4, divider5, ivClose, swcChangePin, swcHelpCenter, swcIgObnetix,
          swcLoan, swcMutation, swcRegisterEmail, swcObnetix, tvBsTitle, tvLogout);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
