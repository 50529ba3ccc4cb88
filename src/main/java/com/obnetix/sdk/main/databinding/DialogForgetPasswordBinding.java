/*
 * Binds the forget-password dialog card to its primary and secondary controls. inflate builds the
 * tree from dialog_forget_password without attaching it, attaches the root by hand if asked, and
 * passes it to bind. bind looks up btnPrimary, then btnSecondary, and when both exist casts the
 * root to MaterialCardView. A missing ID is reported by resource name in a NullPointerException,
 * while a view of the wrong class fails with ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Custom Materialcardview for the Dialog to User to handle forget password.
 * Provides efficient view attribute access and type-safe view binding.
 *
 * @target Custom Dialog Forget Password
 */
public final class DialogForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ObnetixMaterialButton btnPrimary;

  @NonNull
  public final ObnetixTextview btnSecondary;

  public DialogForgetPasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull ObnetixMaterialButton btnPrimary, @NonNull ObnetixTextview btnSecondary) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters while the call still returns
    // the card itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.dialog_forget_password, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPrimary;
      ObnetixMaterialButton btnPrimary =
          (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      // btnSecondary is a ObnetixTextview, not a button class, so the layout must declare that
      // type for this cast to hold.
      id = R.id.btnSecondary;
      ObnetixTextview btnSecondary =
          (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a MaterialCardView is detected only
      // after both children were found.
      return new DialogForgetPasswordBinding((MaterialCardView) rootView, btnPrimary, btnSecondary);
    }
    // id holds btnPrimary or btnSecondary, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
