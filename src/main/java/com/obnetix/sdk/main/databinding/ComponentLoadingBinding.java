/*
 * Wraps an inflated loading layout so its three views can be used without repeated lookups: bind
 * resolves them once by id and the constructor just stores them.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for the loading layout: a background image, a loading text and a ProgressBar, all
 * of them required.
 */
public final class ComponentLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final ProgressBar vLoading;

  public ComponentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatTextView tvLoading, @NonNull ProgressBar vLoading) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLoading = tvLoading;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoadingBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups go ivBg, tvLoading, vLoading; the first absent one stops the search and is the
      // only one reported.
      id = R.id.ivBg;
      // The cast throws ClassCastException if the view with this id is not an AppCompatImageView,
      // before the null check is reached.
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.vLoading;
      ProgressBar vLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // with ClassCastException, not with the missing-view message.
      return new ComponentLoadingBinding((ConstraintLayout) rootView, ivBg, tvLoading, vLoading);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
