package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppImageView;
import o.MutatorMutex$mutate$2;
import o.RootLayout;
import o.ViewFinder;

/**
 * Binding for the not-registered state: a ObnetixMaterialButton and a background image, both
 * required.
 */
public final class ComponentUnregisteredBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnLoginRegister;

  @NonNull
  public final AppImageView ivBg;

  public ComponentUnregisteredBinding(@NonNull RootLayout rootView,
      @NonNull ObnetixMaterialButton btnLoginRegister, @NonNull AppImageView ivBg) {
    this.rootView = rootView;
    this.btnLoginRegister = btnLoginRegister;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUnregisteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLoginRegister;
      ObnetixMaterialButton btnLoginRegister = (ObnetixMaterialButton) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (btnLoginRegister == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppImageView ivBg = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast to RootLayout only after both children are found. A root of another type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ComponentUnregisteredBinding((RootLayout) rootView, btnLoginRegister, ivBg);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
