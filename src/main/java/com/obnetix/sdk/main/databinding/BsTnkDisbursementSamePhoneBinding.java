/*
 * Gives typed access to the views of the bs_tnk_disbursement_same_phone layout: a body
 * ConstraintLayout, a close image, a title and a body text, and a view referenced as vBottomSheet.
 * inflate builds the layout detached, optionally adds it to the parent, then delegates to bind.
 * bind looks up each child by id and throws, naming the first one it cannot find.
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


public final class BsTnkDisbursementSamePhoneBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ConstraintLayout clBsBody;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * by a lookup.
   */
  public final CoordinatorLayout clRoot;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvBody;

  public final AppCompatTextView tvTitle;

  public final View vBottomSheet;

  public BsTnkDisbursementSamePhoneBinding(CoordinatorLayout rootView,
      ConstraintLayout clBsBody, CoordinatorLayout clRoot,
      AppCompatImageView ivClose, AppCompatTextView tvBody, AppCompatTextView tvTitle,
      View vBottomSheet) {
    this.rootView = rootView;
    this.clBsBody = clBsBody;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.vBottomSheet = vBottomSheet;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BsTnkDisbursementSamePhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_tnk_disbursement_same_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsTnkDisbursementSamePhoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clBsBody;
      ConstraintLayout clBsBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBsBody == null) {
        break missingId;
      }

      // clRoot is taken from the root view itself, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is another type.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBody;
      AppCompatTextView tvBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomSheet;
      View vBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSheet == null) {
        break missingId;
      }

      return new BsTnkDisbursementSamePhoneBinding((CoordinatorLayout) rootView, clBsBody, clRoot,
          ivClose, tvBody, tvTitle, vBottomSheet);
    }
    // Only reached through a break. id still holds the last id tried, which is the missing one,
    // and the exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
