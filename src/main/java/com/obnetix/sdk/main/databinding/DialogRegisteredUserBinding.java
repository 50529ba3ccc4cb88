/*
 * Holds typed references to the views of the dialog_registered_user layout: a primary button, a
 * secondary text-styled button and a title text view inside a card root. inflate builds the view
 * tree without attaching it, adds it to the parent only when asked, and then passes the root to
 * bind. bind looks up each required child by id and stops with an error at the first one that is
 * absent.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRegisteredUserBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ObnetixMaterialButton btnPrimary;

  @NonNull
  public final ObnetixTextview btnSecondary;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final MaterialCardView cvRegisteredUser;

  @NonNull
  public final AppCompatTextView tvCommonDialogTitle;

  public DialogRegisteredUserBinding(@NonNull MaterialCardView rootView,
      @NonNull ObnetixMaterialButton btnPrimary, @NonNull ObnetixTextview btnSecondary,
      @NonNull MaterialCardView cvRegisteredUser, @NonNull AppCompatTextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cvRegisteredUser = cvRegisteredUser;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisteredUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the view
    // detached. When attachToParent is true, parent must be non-null, or the addView call below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_registered_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisteredUserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was searched, so
    // the code after the block can name that view. For example, if btnSecondary is absent, id is
    // left as R.id.btnSecondary, and tvCommonDialogTitle is never looked up.
    missingId: {
      id = R.id.btnPrimary;
      ObnetixMaterialButton btnPrimary = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      ObnetixTextview btnSecondary = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      MaterialCardView cvRegisteredUser = (MaterialCardView) rootView;

      id = R.id.tvCommonDialogTitle;
      AppCompatTextView tvCommonDialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      return new DialogRegisteredUserBinding((MaterialCardView) rootView, btnPrimary, btnSecondary,
          cvRegisteredUser, tvCommonDialogTitle);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
