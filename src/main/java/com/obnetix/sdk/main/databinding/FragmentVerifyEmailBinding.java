package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import o.AppImageView;
import o.AppTextView;
import o.RootLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * View references for fragment_verify_email; every field is non-null when built through bind.
 */
public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final ObnetixMaterialOutlineButton btnChangeEmail;

  @NonNull
  public final ObnetixMaterialButton btnRefresh;

  @NonNull
  public final AppImageView ivHeader;

  @NonNull
  public final AppTextView tvDescription;

  @NonNull
  public final AppTextView tvDescription2;

  @NonNull
  public final AppTextView tvEmail;

  @NonNull
  public final ObnetixTextview tvResend;

  @NonNull
  public final AppTextView tvResendTimer;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * No checks here; bind is the path that confirms each view exists before calling this.
   */
  public FragmentVerifyEmailBinding(@NonNull RootLayout rootView,
      @NonNull ObnetixMaterialOutlineButton btnChangeEmail,
      @NonNull ObnetixMaterialButton btnRefresh, @NonNull AppImageView ivHeader,
      @NonNull AppTextView tvDescription, @NonNull AppTextView tvDescription2,
      @NonNull AppTextView tvEmail, @NonNull ObnetixTextview tvResend,
      @NonNull AppTextView tvResendTimer, @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnRefresh = btnRefresh;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
    this.tvResendTimer = tvResendTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflated view, not the parent, becomes the root.
    // Adding it by hand afterwards means a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the view is added, so a missing child throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    // Lookup order decides which id is reported when several views are missing; btnChangeEmail is
    // checked first.
    missingId: {
      id = R.id.btnChangeEmail;
      ObnetixMaterialOutlineButton btnChangeEmail = (ObnetixMaterialOutlineButton) ViewFinder.findChildViewById(id, rootView);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ObnetixMaterialButton btnRefresh = (ObnetixMaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppImageView ivHeader = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppTextView tvDescription = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppTextView tvDescription2 = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppTextView tvEmail = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvResend;
      ObnetixTextview tvResend = (ObnetixTextview) ViewFinder.findChildViewById(id, rootView);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      AppTextView tvResendTimer = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppTextView tvTitle = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RootLayout, or this cast throws ClassCastException.
      return new FragmentVerifyEmailBinding((RootLayout) rootView, btnChangeEmail, btnRefresh,
          ivHeader, tvDescription, tvDescription2, tvEmail, tvResend, tvResendTimer, tvTitle);
    }
    // id still holds the id that failed, which is turned into its full resource name in the
    // "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
