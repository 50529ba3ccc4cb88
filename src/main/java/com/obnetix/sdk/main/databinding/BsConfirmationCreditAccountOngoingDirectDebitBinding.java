/*
 * Gives typed access to the views of the bs_confirmation_credit_account_ongoing_direct_debit
 * layout. inflate builds the tree and passes the root to bind. bind resolves five children by id:
 * a content container, two images and two text views. If one is missing, bind throws a
 * NullPointerException with the resource name of the first absent id. Unlike the other bindings,
 * no child field aliases the root.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsConfirmationCreditAccountOngoingDirectDebitBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRejected;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BsConfirmationCreditAccountOngoingDirectDebitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout containerContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRejected, @NonNull AppCompatTextView tvDesc1,
      @NonNull AppCompatTextView tvTitle) {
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
   * A true attachToParent requires a non-null parent, because the addView below uses it.
   */
  @NonNull
  public static BsConfirmationCreditAccountOngoingDirectDebitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it. Attaching waits
    // for the explicit addView.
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
    // Order is containerContent, ivClose, ivRejected, tvDesc1, tvTitle. For example, if both
    // ivRejected and tvTitle are absent, only ivRejected is reported.
    missingId: {
      id = R.id.containerContent;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRejected;
      AppCompatImageView ivRejected = ViewBindings.findChildViewById(rootView, id);
      if (ivRejected == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A non-CoordinatorLayout root
      // therefore throws ClassCastException only when all five children exist.
      return new BsConfirmationCreditAccountOngoingDirectDebitBinding((CoordinatorLayout) rootView,
          containerContent, ivClose, ivRejected, tvDesc1, tvTitle);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
