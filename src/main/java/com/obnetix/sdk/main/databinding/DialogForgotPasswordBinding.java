/*
 * Binds the forgot-password dialog card. inflate builds the tree from dialog_forgot_password and
 * passes its root to bind. bind finds five children by ID, casts each to its expected widget
 * class, and returns them with the root as a MaterialCardView. The back and open-app controls are
 * exposed as different classes, a MaterialButton and a ObnetixMaterialButton. A missing child ends
 * the labeled block and produces a NullPointerException with that ID's resource name.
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
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Custom Materialcardview for the Dialog to User to handle forgot password.
 * Provides efficient view attribute access and type-safe view binding.
 * 
 * @target Custom Dialog Forgot Password
 */
public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ObnetixMaterialButton btnOpenObnetixApp;

  @NonNull
  public final AppCompatImageView ivPasswordBlocked;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the root and the five children as bind found them; nothing here checks them again.
   */
  public DialogForgotPasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBack, @NonNull ObnetixMaterialButton btnOpenObnetixApp,
      @NonNull AppCompatImageView ivPasswordBlocked,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOpenObnetixApp = btnOpenObnetixApp;
    this.ivPasswordBlocked = ivPasswordBlocked;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the return value is the inflated card rather than parent, and parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_back;
      // btn_back is cast to MaterialButton here, while the PIN dialog binding casts the same ID
      // name to ObnetixMaterialTextButton. Each layout must declare its own matching type.
      MaterialButton btnBack =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_open_obnetix_app;
      // Cast to ObnetixMaterialButton, so the layout must declare that class or a subclass for
      // this ID, or ClassCastException is thrown.
      ObnetixMaterialButton btnOpenObnetixApp =
          (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenObnetixApp == null) {
        break missingId;
      }

      id = R.id.iv_password_blocked;
      AppCompatImageView ivPasswordBlocked =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordBlocked == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The card cast comes last, so a wrong
      // root type surfaces only after every child was found.
      return new DialogForgotPasswordBinding((MaterialCardView) rootView, btnBack,
          btnOpenObnetixApp, ivPasswordBlocked, tvDescription, tvTitle);
    }
    // Lookups run in the order btn_back, btn_open_obnetix_app, iv_password_blocked,
    // tv_description, tv_title, and the first missing one is named here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the full resource name of the missing ID appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
