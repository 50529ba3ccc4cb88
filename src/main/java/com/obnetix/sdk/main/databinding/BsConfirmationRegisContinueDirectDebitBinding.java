/*
 * Gives typed access to the required views of the layout resource
 * bs_confirmation_regis_continue_direct_debit, namely btnContinueRegis, containerContent, ivClose,
 * tvDesc and tvTitle. inflate builds the layout and passes its root to bind. bind looks each view
 * up by ID, casts it and builds the binding, or throws naming the first ID that is absent.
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


public final class BsConfirmationRegisContinueDirectDebitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a
   * CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  public final ObnetixMaterialButton btnContinueRegis;

  public final ConstraintLayout containerContent;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvTitle;

  /**
   * Keeps the given views as they are; only the bind path guarantees they are non-null.
   */
  public BsConfirmationRegisContinueDirectDebitBinding(CoordinatorLayout rootView,
      ObnetixMaterialButton btnContinueRegis,
      ConstraintLayout containerContent, AppCompatImageView ivClose,
      AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueRegis = btnContinueRegis;
    this.containerContent = containerContent;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BsConfirmationRegisContinueDirectDebitBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value passed to bind is the new view rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_confirmation_regis_continue_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsConfirmationRegisContinueDirectDebitBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the constructor call with id still set to that view's ID; if the
    // first three are found but tvDesc is not, the message names tvDesc.
    missingId: {
      id = R.id.btnContinueRegis;
      ObnetixMaterialButton btnContinueRegis = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueRegis == null) {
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

      // Runs only after all five lookups succeed; tvDesc and tvTitle share a type, so swapping
      // them would compile but bind the wrong views.
      return new BsConfirmationRegisContinueDirectDebitBinding((CoordinatorLayout) rootView,
          btnContinueRegis, containerContent, ivClose, tvDesc, tvTitle);
    }
    // Looks up the full resource name of the failing ID for the message; getResourceName throws on
    // its own if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
