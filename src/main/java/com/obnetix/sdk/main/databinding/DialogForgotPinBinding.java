/*
 * Binds the forgot-PIN dialog card through the same five child IDs that the forgot-password
 * binding reads. inflate builds the tree from dialog_forgot_pin and hands its root to bind. bind
 * looks up the children one by one and returns them with the root cast to MaterialCardView. A null
 * lookup breaks out of the labeled block and the ID is reported by resource name in a
 * NullPointerException, while a child of the wrong class fails at its cast.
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
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialTextButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Custom Materialcardview for the Dialog to User to handle forgot pin.
 * Provides efficient view attribute access and type-safe view binding.
 *
 * @target Custom Dialog Forgot Pin
 */
public final class DialogForgotPinBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * btnBack is a ObnetixMaterialTextButton here, unlike the MaterialButton in the password dialog
   * binding, even though both read the btn_back ID.
   */
  @NonNull
  public final ObnetixMaterialTextButton btnBack;

  @NonNull
  public final ObnetixMaterialButton btnOpenObnetixApp;

  @NonNull
  public final AppCompatImageView ivPasswordBlocked;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are assigned as passed; bind is where each view was checked to be non-null.
   */
  public DialogForgotPinBinding(@NonNull MaterialCardView rootView,
      @NonNull ObnetixMaterialTextButton btnBack,
      @NonNull ObnetixMaterialButton btnOpenObnetixApp,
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
  public static DialogForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card root; parent, if given, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.dialog_forgot_pin, parent, false);
    // addView on a null parent throws, so attachToParent set to true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      // The class must match the layout: a view under btn_back that is not a
      // ObnetixMaterialTextButton throws ClassCastException instead of reaching the missing-view
      // path.
      ObnetixMaterialTextButton btnBack =
          (ObnetixMaterialTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_open_obnetix_app;
      ObnetixMaterialButton btnOpenObnetixApp =
          (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenObnetixApp == null) {
        break missingId;
      }

      // The same iv_password_blocked ID is used in this PIN layout; the lookup only needs that ID
      // to be present under the root.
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

      // Reached only after all five lookups have returned views; a root other than a
      // MaterialCardView fails at this cast.
      return new DialogForgotPinBinding((MaterialCardView) rootView, btnBack, btnOpenObnetixApp,
          ivPasswordBlocked, tvDescription, tvTitle);
    }
    // If both btn_back and tv_title are missing, only btn_back is named, because the block is left
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
