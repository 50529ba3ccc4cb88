/*
 * Binds a snackbar content view to its image and text children. bind looks up imgSnackbar and then
 * textSnackbar by ID, casts the root, and builds the instance. A missing child ends the labeled
 * block and is reported by resource name in a NullPointerException.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * There is no inflate method, so the root comes only from bind and must be a ConstraintLayout.
 */
public final class CustomSnackbarImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSnackbar;

  @NonNull
  public final AppCompatTextView textSnackbar;

  /**
   * Accepts the views without checking them; only bind confirms they came from a matching view
   * tree.
   */
  public CustomSnackbarImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSnackbar, @NonNull AppCompatTextView textSnackbar) {
    this.rootView = rootView;
    this.imgSnackbar = imgSnackbar;
    this.textSnackbar = textSnackbar;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSnackbar;
      AppCompatImageView imgSnackbar =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSnackbar == null) {
        break missingId;
      }

      id = R.id.textSnackbar;
      AppCompatTextView textSnackbar =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSnackbar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout csdi = (ConstraintLayout) rootView;

      return new CustomSnackbarImageBinding(csdi, imgSnackbar, textSnackbar);
    }
    // When imgSnackbar is missing, that ID is reported and textSnackbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
