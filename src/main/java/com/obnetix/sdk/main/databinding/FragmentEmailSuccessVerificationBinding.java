/*
 * Wraps the fragment_email_success_verification layout, giving typed access to a back-to-home
 * button, a success image and a title. inflate creates the view tree detached from parent,
 * attaches it when attachToParent is true, and calls bind. bind finds the three children by id in
 * a fixed order and throws a NullPointerException that names the first one it cannot find.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for fragment_email_success_verification. The root is a ConstraintLayout and is not looked up
 * by id.
 */
public final class FragmentEmailSuccessVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnBackToHome;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  public FragmentEmailSuccessVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton btnBackToHome, @NonNull AppCompatImageView ivSuccess,
      @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.ivSuccess = ivSuccess;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentEmailSuccessVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_email_success_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSuccessVerificationBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ivSuccess is absent, the break leaves id as R.id.ivSuccess, so the message
    // names that view and tvSuccessTitle is never searched.
    missingId: {
      id = R.id.btnBackToHome;
      ObnetixMaterialButton btnBackToHome = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      AppCompatTextView tvSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentEmailSuccessVerificationBinding((ConstraintLayout) rootView, btnBackToHome,
          ivSuccess, tvSuccessTitle);
    }
    // Resources.getResourceName throws NotFoundException if id has no resource name, instead of
    // producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
