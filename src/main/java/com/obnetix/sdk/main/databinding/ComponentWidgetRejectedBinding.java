package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;

import o.AppImageView;
import o.RootLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Binding for the rejected widget layout. Only the menu button and the background image are
 * required.
 */
public final class ComponentWidgetRejectedBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final AppImageView btnDotMenu;

  @NonNull
  public final AppImageView ivBg;

  public ComponentWidgetRejectedBinding(@NonNull RootLayout rootView,
      @NonNull AppImageView btnDotMenu, @NonNull AppImageView ivBg) {
    this.rootView = rootView;
    this.btnDotMenu = btnDotMenu;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public final RootLayout getRoot() {
    return rootView;
  }

  /**
   * Checks btnDotMenu before ivBg, so if both are missing the error names btnDotMenu. A root that
   * is not a RootLayout fails at the final cast instead.
   */
  @NonNull
  public static ComponentWidgetRejectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.ViewId.btnDotMenu;
      AppImageView btnDotMenu = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnDotMenu == null) {
        break missingId;
      }

      id = R.ViewId.ivBg;
      AppImageView ivBg = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      return new ComponentWidgetRejectedBinding((RootLayout) rootView, btnDotMenu, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
