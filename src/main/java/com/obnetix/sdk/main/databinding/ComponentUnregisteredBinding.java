package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for the not-registered state: a ObnetixMaterialButton and a background image, both
 * required.
 */
public final class ComponentUnregisteredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnLoginRegister;

  @NonNull
  public final AppCompatImageView ivBg;

  public ComponentUnregisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton btnLoginRegister, @NonNull AppCompatImageView ivBg) {
    this.rootView = rootView;
    this.btnLoginRegister = btnLoginRegister;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUnregisteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLoginRegister;
      ObnetixMaterialButton btnLoginRegister = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRegister == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of another type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ComponentUnregisteredBinding((ConstraintLayout) rootView, btnLoginRegister, ivBg);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
