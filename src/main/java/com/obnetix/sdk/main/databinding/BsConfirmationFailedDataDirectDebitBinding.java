/*
 * Gives typed access to the required views of the layout resource
 * bs_confirmation_failed_data_direct_debit, a button, a container, a close image and two text
 * views. inflate builds the layout and hands its root to bind. bind finds and casts each child by
 * ID, then constructs the binding, or throws naming the first ID it could not find.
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


public final class BsConfirmationFailedDataDirectDebitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  public final ObnetixMaterialButton btnRefresh;

  public final ConstraintLayout containerContent;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvTitle;

  /**
   * Assigns the views without checks; bind is what ensures none is null.
   */
  public BsConfirmationFailedDataDirectDebitBinding(CoordinatorLayout rootView,
      ObnetixMaterialButton btnRefresh, ConstraintLayout containerContent,
      AppCompatImageView ivClose, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.containerContent = containerContent;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BsConfirmationFailedDataDirectDebitBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the new view; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.bs_confirmation_failed_data_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsConfirmationFailedDataDirectDebitBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id holds the last ID tried, so a break reports that view: if btnRefresh is found but
    // containerContent is not, the message names containerContent.
    missingId: {
      id = R.id.btnRefresh;
      ObnetixMaterialButton btnRefresh = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.containerContent;
      ConstraintLayout containerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; tvDesc and tvTitle share a type, so their
      // order must match the constructor.
      return new BsConfirmationFailedDataDirectDebitBinding((CoordinatorLayout) rootView, btnRefresh,
          containerContent, ivClose, tvDesc, tvTitle);
    }
    // Converts the ID to its resource name for the exception text; an ID unknown to these
    // resources makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
