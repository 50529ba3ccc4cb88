/*
 * Gives typed access to the eight required views of the layout resource
 * bs_confirmation_direct_debit_regis_rejected. inflate builds the layout and passes its root to
 * bind. bind looks each child up by ID, casts it and passes them to the constructor, or throws
 * naming the first ID it cannot find. All fields are final, and the layout's top view must be a
 * CoordinatorLayout.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsConfirmationDirectDebitRegisRejectedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to this type, so a different top element throws
   * ClassCastException there.
   */
  public final CoordinatorLayout rootView;

  public final ConstraintLayout containerContent;

  public final AppCompatTextView dot1;

  public final AppCompatTextView dot2;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivRejected;

  public final AppCompatTextView tvDesc1;

  public final AppCompatTextView tvDesc2;

  public final AppCompatTextView tvTitle;

  /**
   * Stores the views unchecked; only bind ensures none is null.
   */
  public BsConfirmationDirectDebitRegisRejectedBinding(CoordinatorLayout rootView,
      ConstraintLayout containerContent, AppCompatTextView dot1,
      AppCompatTextView dot2, AppCompatImageView ivClose, AppCompatImageView ivRejected,
      AppCompatTextView tvDesc1, AppCompatTextView tvDesc2, AppCompatTextView tvTitle) {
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
    // Inflates unattached so the returned view is the layout's own root even when attaching;
    // parent must be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.bs_confirmation_direct_debit_regis_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsConfirmationDirectDebitRegisRejectedBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here past the constructor call, and id still holds the ID last tried;
    // if containerContent, dot1 and dot2 are found but ivClose is not, the message names ivClose.
    missingId: {
      id = R.id.containerContent;
      ConstraintLayout containerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      // dot1 and dot2 are both text views, so a view of another class under either ID throws
      // ClassCastException rather than breaking.
      id = R.id.dot1;
      AppCompatTextView dot1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatTextView dot2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRejected;
      AppCompatImageView ivRejected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRejected == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      AppCompatTextView tvDesc1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      AppCompatTextView tvDesc2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; six arguments share AppCompatTextView or
      // AppCompatImageView types, so their order must match the constructor's.
      return new BsConfirmationDirectDebitRegisRejectedBinding((CoordinatorLayout) rootView,
          containerContent, dot1, dot2, ivClose, ivRejected, tvDesc1, tvDesc2, tvTitle);
    }
    // getResourceName gives the full resource name for the message and throws itself if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
