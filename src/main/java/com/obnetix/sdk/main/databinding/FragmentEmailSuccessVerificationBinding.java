package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppImageView;
import o.AppTextView;
import common.RootLayout;
import o.ViewBinding;
import common.ViewFinder;

/**
 * Binding for fragment_email_success_verification. The root is a RootLayout and is not looked up
 * by id.
 */
public final class FragmentEmailSuccessVerificationBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnBackToHome;

  @NonNull
  public final AppImageView ivSuccess;

  @NonNull
  public final AppTextView tvSuccessTitle;

  public FragmentEmailSuccessVerificationBinding(@NonNull RootLayout rootView,
      @NonNull ObnetixMaterialButton btnBackToHome, @NonNull AppImageView ivSuccess,
      @NonNull AppTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.ivSuccess = ivSuccess;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public final RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSuccessVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_email_success_verification, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSuccessVerificationBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error names the first missing view in the order
    // btnBackToHome, ivSuccess, tvSuccessTitle.
    int id;
    missingId: {
      id = R.id.btnBackToHome;
      ObnetixMaterialButton btnBackToHome = (ObnetixMaterialButton) ViewFinder.findViewById(id, rootView);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppImageView ivSuccess = (AppImageView) ViewFinder.findViewById(id, rootView);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      AppTextView tvSuccessTitle = (AppTextView) ViewFinder.findViewById(id, rootView);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RootLayout.
      return new FragmentEmailSuccessVerificationBinding((RootLayout) rootView, btnBackToHome,
          ivSuccess, tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
