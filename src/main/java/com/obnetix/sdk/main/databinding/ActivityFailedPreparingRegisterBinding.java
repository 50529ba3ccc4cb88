/*
 * Binds the activity_failed_preparing_register layout, with its button, image and title, to typed
 * fields. inflate creates the tree and passes it to bind. bind looks up three children and uses
 * the root FrameLayout itself for clFailedPrepRegister. A missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityFailedPreparingRegisterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnContactCS;

  @NonNull
  public final FrameLayout clFailedPrepRegister;

  @NonNull
  public final AppCompatImageView ivFailedPreRegis;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityFailedPreparingRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull ObnetixMaterialButton btnContactCS,
      @NonNull FrameLayout clFailedPrepRegister,
      @NonNull AppCompatImageView ivFailedPreRegis,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContactCS = btnContactCS;
    this.clFailedPrepRegister = clFailedPrepRegister;
    this.ivFailedPreRegis = ivFailedPreRegis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailedPreparingRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedPreparingRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a true attachToParent adds it by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_failed_preparing_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailedPreparingRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is button, image, title, with id set before each one. If only the image and
    // title are absent, id holds R.id.ivFailedPreRegis at the break.
    missingId: {
      id = R.id.btnContactCS;
      ObnetixMaterialButton btnContactCS =
          (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContactCS == null) {
        break missingId;
      }

      // The root itself, not a searched child, so it is never missing and is the same object as
      // rootView. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout clFailedPrepRegister = (FrameLayout) rootView;

      id = R.id.ivFailedPreRegis;
      AppCompatImageView ivFailedPreRegis =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFailedPreRegis == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFailedPreparingRegisterBinding((FrameLayout) rootView, btnContactCS,
          clFailedPrepRegister, ivFailedPreRegis, tvTitle);
    }
    // The message includes the full resource name from getResourceName, so it shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
