/*
 * Binds the widget's error layout: a MaterialButton, two images and a text view under a
 * ConstraintLayout root. ComponentBankingWidgetBinding.bind passes its included layoutError view
 * to bind, so a child missing here ends that outer bind with this file's exception.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ComponentWidgetErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView tvError;

  public ComponentWidgetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivBg = ivBg;
    this.ivError = ivError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWidgetErrorBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the code after the labelled block can name whichever view was
    // absent.
    int id;
    missingId: {
      // Lookup order is btnRefresh, ivBg, ivError, tvError; the first one not found is the only
      // one reported.
      id = R.id.btnRefresh;
      // The cast requires a MaterialButton; a plain Button with this id throws ClassCastException
      // before the null check runs.
      MaterialButton btnRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root of another type fails
      // here with ClassCastException.
      return new ComponentWidgetErrorBinding((ConstraintLayout) rootView, btnRefresh, ivBg, ivError,
          tvError);
    }
    // Resolves the numeric id left by the break into its resource name for the
    // NullPointerException text.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
