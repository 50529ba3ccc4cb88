package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for the rejected widget layout. Only the menu button and the background image are
 * required.
 */
public final class ComponentWidgetRejectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDotMenu;

  @NonNull
  public final AppCompatImageView ivBg;

  public ComponentWidgetRejectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDotMenu, @NonNull AppCompatImageView ivBg) {
    this.rootView = rootView;
    this.btnDotMenu = btnDotMenu;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks btnDotMenu before ivBg, so if both are missing the error names btnDotMenu. A root that
   * is not a ConstraintLayout fails at the final cast instead.
   */
  @NonNull
  public static ComponentWidgetRejectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.btnDotMenu;
      AppCompatImageView btnDotMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDotMenu == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new ComponentWidgetRejectedBinding((ConstraintLayout) rootView, btnDotMenu, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
