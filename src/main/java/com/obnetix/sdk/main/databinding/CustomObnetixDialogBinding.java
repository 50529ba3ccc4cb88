/*
 * Binds a dialog card layout. inflate builds the view tree from custom_obnetix_dialog and hands
 * the result to bind, which finds the primary and secondary buttons plus the title and body text
 * below the root. The root itself, a MaterialCardView, fills both rootView and cvDialog, so those
 * two fields refer to one view. A missing child stops bind with a NullPointerException that names
 * its resource.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CustomObnetixDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ObnetixMaterialButton btnCommonDialogPrimary;

  @NonNull
  public final ObnetixTextview btnCommonDialogSecondary;

  @NonNull
  public final MaterialCardView cvDialog;

  @NonNull
  public final TextView tvCommonDialogBody;

  @NonNull
  public final TextView tvCommonDialogTitle;

  public CustomObnetixDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ObnetixMaterialButton btnCommonDialogPrimary,
      @NonNull ObnetixTextview btnCommonDialogSecondary, @NonNull MaterialCardView cvDialog,
      @NonNull TextView tvCommonDialogBody, @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.btnCommonDialogPrimary = btnCommonDialogPrimary;
    this.btnCommonDialogSecondary = btnCommonDialogSecondary;
    this.cvDialog = cvDialog;
    this.tvCommonDialogBody = tvCommonDialogBody;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomObnetixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater use parent only for layout parameters. Attaching is
    // left to the explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_obnetix_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run primary button, secondary button, body, then title. The root cast for cvDialog sits
   * between them, so a root that is not a MaterialCardView throws ClassCastException after both
   * buttons are found and before body and title are looked up.
   */
  @NonNull
  public static CustomObnetixDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.btnCommonDialogPrimary;
      ObnetixMaterialButton btnCommonDialogPrimary = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCommonDialogPrimary == null) {
        break missingId;
      }

      id = R.id.btnCommonDialogSecondary;
      ObnetixTextview btnCommonDialogSecondary = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (btnCommonDialogSecondary == null) {
        break missingId;
      }

      // No lookup happens here: cvDialog is the root itself, so it can never be reported missing,
      // and id is not updated.
      MaterialCardView cvDialog = (MaterialCardView) rootView;

      id = R.id.tvCommonDialogBody;
      TextView tvCommonDialogBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogBody == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      return new CustomObnetixDialogBinding((MaterialCardView) rootView,
          btnCommonDialogPrimary, btnCommonDialogSecondary, cvDialog, tvCommonDialogBody,
          tvCommonDialogTitle);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
