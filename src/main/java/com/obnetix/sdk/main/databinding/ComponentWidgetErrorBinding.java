package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.obnetix.sdk.main.R;

import o.AppImageView;
import o.AppTextView;
import o.MutatorMutex$mutate$2;
import o.RootLayout;
import o.ViewFinder;

/**
 * Binding for the error state, used as layoutError by the banking widget binding. All four child
 * views must exist.
 */
public final class ComponentWidgetErrorBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final AppImageView ivBg;

  @NonNull
  public final AppImageView ivError;

  @NonNull
  public final AppTextView tvError;

  public ComponentWidgetErrorBinding(@NonNull RootLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull AppImageView ivBg, @NonNull AppImageView ivError,
      @NonNull AppTextView tvError) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivBg = ivBg;
    this.ivError = ivError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWidgetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRefresh;
      // btnRefresh is typed as MaterialButton, so any subclass of it placed at this id binds too.
      MaterialButton btnRefresh = (MaterialButton) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppImageView ivBg = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppImageView ivError = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppTextView tvError = (AppTextView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      return new ComponentWidgetErrorBinding((RootLayout) rootView, btnRefresh, ivBg, ivError,
          tvError);
    }
    // getResourceName turns the int id into its resource name for the message. id names the first
    // view found missing.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
