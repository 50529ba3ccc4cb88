package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;

import o.AppImageView;
import o.AppTextView;
import ui.ContainerLayout;
import o.ViewBinding;
import ui.ViewFinder;

/**
 * Views of bs_confirmation_credit_account_ongoing_direct_debit. The root has no field of its own
 * besides rootView.
 */
public final class BsConfirmationCreditAccountOngoingDirectDebitBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ContainerLayout containerContent;

  @NonNull
  public final AppImageView ivClose;

  @NonNull
  public final AppImageView ivRejected;

  @NonNull
  public final AppTextView tvDesc1;

  @NonNull
  public final AppTextView tvTitle;

  public BsConfirmationCreditAccountOngoingDirectDebitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContainerLayout containerContent, @NonNull AppImageView ivClose,
      @NonNull AppImageView ivRejected, @NonNull AppTextView tvDesc1,
      @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.ivClose = ivClose;
    this.ivRejected = ivRejected;
    this.tvDesc1 = tvDesc1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches, and attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static BsConfirmationCreditAccountOngoingDirectDebitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_confirmation_credit_account_ongoing_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsConfirmationCreditAccountOngoingDirectDebitBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Every view here is a child lookup, so any of the five ids can end up in the error message.
    missingId: {
      id = R.ViewId.containerContent;
      ContainerLayout containerContent = ViewFinder.findChildView(id, rootView);
      if (containerContent == null) {
        break missingId;
      }

      id = R.ViewId.ivClose;
      AppImageView ivClose = ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.ivRejected;
      AppImageView ivRejected = ViewFinder.findChildView(id, rootView);
      if (ivRejected == null) {
        break missingId;
      }

      id = R.ViewId.tvDesc1;
      AppTextView tvDesc1 = ViewFinder.findChildView(id, rootView);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.ViewId.tvTitle;
      AppTextView tvTitle = ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups passed. The root cast throws ClassCastException if the layout's root is
      // not a CoordinatorLayout.
      return new BsConfirmationCreditAccountOngoingDirectDebitBinding((CoordinatorLayout) rootView,
          containerContent, ivClose, ivRejected, tvDesc1, tvTitle);
    }
    // Resolves the id to its resource name, so the message shows the view's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
