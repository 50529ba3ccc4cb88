/*
 * Gives typed access to the dialog_tnk_disbursement_already_exist layout, whose card root holds a
 * go-to-login button and a title. inflate creates the tree detached, adds it to the parent only on
 * request, and passes the root to bind. bind resolves the two children by id and throws if either
 * is missing.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogTnkDisbursementAlreadyExistBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnGoToLogin;

  /**
   * This is the root card itself, the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cvTnkDisburseAlreadyExist;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogTnkDisbursementAlreadyExistBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnGoToLogin,
      @NonNull MaterialCardView cvTnkDisburseAlreadyExist, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.cvTnkDisburseAlreadyExist = cvTnkDisburseAlreadyExist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTnkDisbursementAlreadyExistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies layout params taken from the
    // parent without adding the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tnk_disbursement_already_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTnkDisbursementAlreadyExistBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return with id set to the missing view's id. The
    // lookup order decides which id is reported when both are absent: btn_go_to_login is checked
    // first.
    missingId: {
      id = R.id.btn_go_to_login;
      MaterialButton btnGoToLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      MaterialCardView cvTnkDisburseAlreadyExist = (MaterialCardView) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTnkDisbursementAlreadyExistBinding((MaterialCardView) rootView,
          btnGoToLogin, cvTnkDisburseAlreadyExist, tvTitle);
    }
    // The thrown message carries the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
