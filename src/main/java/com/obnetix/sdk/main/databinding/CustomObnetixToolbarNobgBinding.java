/*
 * Binds the toolbar layout's root View to its app bar, image and MaterialToolbar children, which
 * bind finds by ID in that order. The first missing ID is turned into its resource name and
 * reported in a NullPointerException. Only bind is offered, so the view tree must be inflated
 * elsewhere and passed in.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CustomObnetixToolbarNobgBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so bind accepts a root of any view type for this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatImageView ivToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  public CustomObnetixToolbarNobgBinding(@NonNull View rootView, @NonNull AppBarLayout ablToolbar,
      @NonNull AppCompatImageView ivToolbar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ablToolbar = ablToolbar;
    this.ivToolbar = ivToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomObnetixToolbarNobgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ablToolbar;
      AppBarLayout ablToolbar =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ablToolbar == null) {
        break missingId;
      }

      id = R.id.ivToolbar;
      AppCompatImageView ivToolbar =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar =
          (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three children were found, so rootView is stored exactly as passed, without a cast.
      return new CustomObnetixToolbarNobgBinding(rootView, ablToolbar, ivToolbar, toolbar);
    }
    // id still holds the ID of the lookup that returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
