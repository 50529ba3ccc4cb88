package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.R.ViewId;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;

import o.AppImageView;
import o.AppLayout;
import o.AppTextView;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Holds the views of the activity_onboarding layout. Every field is non-null once bind returns,
 * because any missing child aborts construction before the constructor runs.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObnetixMaterialOutlineButton btnLogin;

  @NonNull
  public final ObnetixMaterialButton btnRegister;

  @NonNull
  public final AppLayout clContentLoan;

  /**
   * This field is the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout flOnboarding;

  @NonNull
  public final AppImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivContentFour;

  @NonNull
  public final ImageView ivContentOne;

  @NonNull
  public final ImageView ivContentThree;

  @NonNull
  public final ImageView ivContentTwo;

  @NonNull
  public final AppImageView ivLps;

  @NonNull
  public final AppImageView ivOjk;

  @NonNull
  public final AppLayout llCompanyLogo;

  @NonNull
  public final AppLayout llOjkAndLps;

  @NonNull
  public final AppTextView tvCompanyDesc;

  @NonNull
  public final AppTextView tvCompanyLogo;

  @NonNull
  public final AppTextView tvContentDisbursed;

  @NonNull
  public final AppTextView tvContentFour;

  @NonNull
  public final AppTextView tvContentLoan;

  @NonNull
  public final AppTextView tvContentOne;

  @NonNull
  public final AppTextView tvContentThree;

  @NonNull
  public final AppTextView tvContentTwo;

  @NonNull
  public final AppTextView tvParticipant;

  @NonNull
  public final AppTextView tvSubContentFour;

  @NonNull
  public final AppTextView tvSubContentOne;

  @NonNull
  public final AppTextView tvSubContentThree;

  @NonNull
  public final AppTextView tvSubContentTwo;

  @NonNull
  public final AppTextView tvSupervised;

  /**
   * Declared as a plain View, so changing the divider's widget type in the layout needs no change
   * here.
   */
  @NonNull
  public final View viewDivider;

  public ActivityOnboardingBinding(@NonNull final FrameLayout rootView,
      @NonNull final ObnetixMaterialOutlineButton btnLogin,
      @NonNull final ObnetixMaterialButton btnRegister, @NonNull final AppLayout clContentLoan,
      @NonNull final FrameLayout flOnboarding, @NonNull final AppImageView ivCompanyLogo,
      @NonNull final ImageView ivContentFour, @NonNull final ImageView ivContentOne,
      @NonNull final ImageView ivContentThree, @NonNull final ImageView ivContentTwo,
      @NonNull final AppImageView ivLps, @NonNull final AppImageView ivOjk,
      @NonNull final AppLayout llCompanyLogo, @NonNull final AppLayout llOjkAndLps,
      @NonNull final AppTextView tvCompanyDesc, @NonNull final AppTextView tvCompanyLogo,
      @NonNull final AppTextView tvContentDisbursed, @NonNull final AppTextView tvContentFour,
      @NonNull final AppTextView tvContentLoan, @NonNull final AppTextView tvContentOne,
      @NonNull final AppTextView tvContentThree, @NonNull final AppTextView tvContentTwo,
      @NonNull final AppTextView tvParticipant, @NonNull final AppTextView tvSubContentFour,
      @NonNull final AppTextView tvSubContentOne, @NonNull final AppTextView tvSubContentThree,
      @NonNull final AppTextView tvSubContentTwo, @NonNull final AppTextView tvSupervised,
      @NonNull final View viewDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.clContentLoan = clContentLoan;
    this.flOnboarding = flOnboarding;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivContentFour = ivContentFour;
    this.ivContentOne = ivContentOne;
    this.ivContentThree = ivContentThree;
    this.ivContentTwo = ivContentTwo;
    this.ivLps = ivLps;
    this.ivOjk = ivOjk;
    this.llCompanyLogo = llCompanyLogo;
    this.llOjkAndLps = llOjkAndLps;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyLogo = tvCompanyLogo;
    this.tvContentDisbursed = tvContentDisbursed;
    this.tvContentFour = tvContentFour;
    this.tvContentLoan = tvContentLoan;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvParticipant = tvParticipant;
    this.tvSubContentFour = tvSubContentFour;
    this.tvSubContentOne = tvSubContentOne;
    this.tvSubContentThree = tvSubContentThree;
    this.tvSubContentTwo = tvSubContentTwo;
    this.tvSupervised = tvSupervised;
    this.viewDivider = viewDivider;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull final LayoutInflater inflater) {
    // The result has no parent and is not attached, so the caller must add the root to a
    // hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated unattached, and the add happens below. The parent still
    // supplies layout params. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_onboarding layout. Lookups search beneath
   * it, and the root itself is cast to FrameLayout twice.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The first required child that cannot be found aborts binding with its resource name.
    missingId: {
      // Lookups run in this fixed order. Reordering them changes which ID is reported when more
      // than one view is missing.
      id = ViewId.btnLogin;
      ObnetixMaterialOutlineButton btnLogin = (ObnetixMaterialOutlineButton) ViewFinder.findView(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = ViewId.btnRegister;
      ObnetixMaterialButton btnRegister = (ObnetixMaterialButton) ViewFinder.findView(id, rootView);
      if (btnRegister == null) {
        break missingId;
      }

      id = ViewId.clContentLoan;
      AppLayout clContentLoan = (AppLayout) ViewFinder.findView(id, rootView);
      if (clContentLoan == null) {
        break missingId;
      }

      // The root itself serves as flOnboarding instead of being looked up by ID, so the layout's
      // root must be a FrameLayout. Any other root type fails here with ClassCastException, not
      // with the missing-view exception.
      FrameLayout flOnboarding = (FrameLayout) rootView;

      id = ViewId.ivCompanyLogo;
      AppImageView ivCompanyLogo = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = ViewId.ivContentFour;
      // Each cast assumes the layout declares this widget type under the ID. A different type
      // throws ClassCastException rather than being reported as missing.
      ImageView ivContentFour = (ImageView) ViewFinder.findView(id, rootView);
      if (ivContentFour == null) {
        break missingId;
      }

      id = ViewId.ivContentOne;
      ImageView ivContentOne = (ImageView) ViewFinder.findView(id, rootView);
      if (ivContentOne == null) {
        break missingId;
      }

      id = ViewId.ivContentThree;
      ImageView ivContentThree = (ImageView) ViewFinder.findView(id, rootView);
      if (ivContentThree == null) {
        break missingId;
      }

      id = ViewId.ivContentTwo;
      ImageView ivContentTwo = (ImageView) ViewFinder.findView(id, rootView);
      if (ivContentTwo == null) {
        break missingId;
      }

      id = ViewId.ivLps;
      AppImageView ivLps = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivLps == null) {
        break missingId;
      }

      id = ViewId.ivOjk;
      AppImageView ivOjk = (AppImageView) ViewFinder.findView(id, rootView);
      if (ivOjk == null) {
        break missingId;
      }

      id = ViewId.llCompanyLogo;
      AppLayout llCompanyLogo = (AppLayout) ViewFinder.findView(id, rootView);
      if (llCompanyLogo == null) {
        break missingId;
      }

      id = ViewId.llOjkAndLps;
      AppLayout llOjkAndLps = (AppLayout) ViewFinder.findView(id, rootView);
      if (llOjkAndLps == null) {
        break missingId;
      }

      id = ViewId.tvCompanyDesc;
      AppTextView tvCompanyDesc = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = ViewId.tvCompanyLogo;
      AppTextView tvCompanyLogo = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvCompanyLogo == null) {
        break missingId;
      }

      id = ViewId.tvContentDisbursed;
      AppTextView tvContentDisbursed = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvContentDisbursed == null) {
        break missingId;
      }

      id = ViewId.tvContentFour;
      AppTextView tvContentFour = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvContentFour == null) {
        break missingId;
      }

      id = ViewId.tvContentLoan;
      AppTextView tvContentLoan = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvContentLoan == null) {
        break missingId;
      }

      id = ViewId.tvContentOne;
      AppTextView tvContentOne = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvContentOne == null) {
        break missingId;
      }

      id = ViewId.tvContentThree;
      AppTextView tvContentThree = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvContentThree == null) {
        break missingId;
      }

      id = ViewId.tvContentTwo;
      AppTextView tvContentTwo = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = ViewId.tvParticipant;
      AppTextView tvParticipant = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvParticipant == null) {
        break missingId;
      }

      id = ViewId.tvSubContentFour;
      AppTextView tvSubContentFour = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvSubContentFour == null) {
        break missingId;
      }

      id = ViewId.tvSubContentOne;
      AppTextView tvSubContentOne = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvSubContentOne == null) {
        break missingId;
      }

      id = ViewId.tvSubContentThree;
      AppTextView tvSubContentThree = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvSubContentThree == null) {
        break missingId;
      }

      id = ViewId.tvSubContentTwo;
      AppTextView tvSubContentTwo = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvSubContentTwo == null) {
        break missingId;
      }

      id = ViewId.tvSupervised;
      AppTextView tvSupervised = (AppTextView) ViewFinder.findView(id, rootView);
      if (tvSupervised == null) {
        break missingId;
      }

      id = ViewId.viewDivider;
      // No cast is applied, so the divider may be any View subclass. Only its absence stops
      // binding.
      View viewDivider = ViewFinder.findView(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and flOnboarding always refer to the same
      // object. Argument order must match the constructor exactly. Most parameters share a type,
      // so a swapped pair still compiles but binds the wrong views.
      return new ActivityOnboardingBinding((FrameLayout) rootView, btnLogin, btnRegister,
          clContentLoan, flOnboarding, ivCompanyLogo, ivContentFour, ivContentOne, ivContentThree,
          ivContentTwo, ivLps, ivOjk, llCompanyLogo, llOjkAndLps, tvCompanyDesc, tvCompanyLogo,
          tvContentDisbursed, tvContentFour, tvContentLoan, tvContentOne, tvContentThree,
          tvContentTwo, tvParticipant, tvSubContentFour, tvSubContentOne, tvSubContentThree,
          tvSubContentTwo, tvSupervised, viewDivider);
    }
    // id still holds the ID of the lookup that came back null. Only the first absent view is
    // reported, even when several are missing. Fixing one may expose the next on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
