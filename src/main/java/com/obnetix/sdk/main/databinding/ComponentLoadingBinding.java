package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;

import o.AppImageView;
import o.AppTextView;
import o.LoadingOverlayView;
import o.MutatorMutex$mutate$2;
import o.RootLayout;
import o.ViewFinder;

/**
 * Binding for the loading layout: a background image, a loading text and a LoadingOverlayView, all
 * of them required.
 */
public final class ComponentLoadingBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final AppImageView ivBg;

  @NonNull
  public final AppTextView tvLoading;

  @NonNull
  public final LoadingOverlayView vLoading;

  public ComponentLoadingBinding(@NonNull RootLayout rootView, @NonNull AppImageView ivBg,
      @NonNull AppTextView tvLoading, @NonNull LoadingOverlayView vLoading) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLoading = tvLoading;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      // A view with this id but another type fails the cast with ClassCastException instead of
      // giving the missing-view message.
      AppImageView ivBg = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppTextView tvLoading = (AppTextView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.vLoading;
      LoadingOverlayView vLoading = (LoadingOverlayView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (vLoading == null) {
        break missingId;
      }

      return new ComponentLoadingBinding((RootLayout) rootView, ivBg, tvLoading, vLoading);
    }
    // Only reached through a break, with id still holding the lookup that returned null. A partly
    // built binding is never returned.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
