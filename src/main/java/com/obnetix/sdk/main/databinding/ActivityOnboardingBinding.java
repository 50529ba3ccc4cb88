/*
 * Binds the onboarding layout into typed final fields: a FrameLayout root holding two buttons,
 * four numbered content images with matching title and subtitle texts, further images, grouping
 * ConstraintLayouts, a divider and more text views. The two inflate overloads both lead into bind,
 * which walks the IDs in a fixed order and casts each found view to its field type. It stops at
 * the first absent view by throwing with that ID's resource name. Only when every lookup succeeds
 * is the constructor called, so a binding returned from bind never has a null field.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Each field is assigned once in the constructor and never changed afterwards.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Same object as flOnboarding, because bind takes both from the one root view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObnetixMaterialOutlineButton btnLogin;

  @NonNull
  public final ObnetixMaterialButton btnRegister;

  @NonNull
  public final ConstraintLayout clContentLoan;

  @NonNull
  public final FrameLayout flOnboarding;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  /**
   * ImageView is all that these four content images require, while the other image fields must be
   * AppCompatImageView or a subclass, or bind's cast fails.
   */
  @NonNull
  public final ImageView ivContentFour;

  @NonNull
  public final ImageView ivContentOne;

  @NonNull
  public final ImageView ivContentThree;

  @NonNull
  public final ImageView ivContentTwo;

  @NonNull
  public final AppCompatImageView ivLps;

  @NonNull
  public final AppCompatImageView ivOjk;

  @NonNull
  public final ConstraintLayout llCompanyLogo;

  @NonNull
  public final ConstraintLayout llOjkAndLps;

  @NonNull
  public final AppCompatTextView tvCompanyDesc;

  @NonNull
  public final AppCompatTextView tvCompanyLogo;

  @NonNull
  public final AppCompatTextView tvContentDisbursed;

  @NonNull
  public final AppCompatTextView tvContentFour;

  @NonNull
  public final AppCompatTextView tvContentLoan;

  @NonNull
  public final AppCompatTextView tvContentOne;

  @NonNull
  public final AppCompatTextView tvContentThree;

  @NonNull
  public final AppCompatTextView tvContentTwo;

  @NonNull
  public final AppCompatTextView tvParticipant;

  @NonNull
  public final AppCompatTextView tvSubContentFour;

  @NonNull
  public final AppCompatTextView tvSubContentOne;

  @NonNull
  public final AppCompatTextView tvSubContentThree;

  @NonNull
  public final AppCompatTextView tvSubContentTwo;

  @NonNull
  public final AppCompatTextView tvSupervised;

  @NonNull
  public final View viewDivider;

  /**
   * Assigns the 29 references exactly as passed and validates none of them; bind is what
   * guarantees they are present and correctly typed.
   */
  public ActivityOnboardingBinding(@NonNull final FrameLayout rootView,
      @NonNull final ObnetixMaterialOutlineButton btnLogin,
      @NonNull final ObnetixMaterialButton btnRegister, @NonNull final ConstraintLayout clContentLoan,
      @NonNull final FrameLayout flOnboarding, @NonNull final AppCompatImageView ivCompanyLogo,
      @NonNull final ImageView ivContentFour, @NonNull final ImageView ivContentOne,
      @NonNull final ImageView ivContentThree, @NonNull final ImageView ivContentTwo,
      @NonNull final AppCompatImageView ivLps, @NonNull final AppCompatImageView ivOjk,
      @NonNull final ConstraintLayout llCompanyLogo, @NonNull final ConstraintLayout llOjkAndLps,
      @NonNull final AppCompatTextView tvCompanyDesc, @NonNull final AppCompatTextView tvCompanyLogo,
      @NonNull final AppCompatTextView tvContentDisbursed, @NonNull final AppCompatTextView tvContentFour,
      @NonNull final AppCompatTextView tvContentLoan, @NonNull final AppCompatTextView tvContentOne,
      @NonNull final AppCompatTextView tvContentThree, @NonNull final AppCompatTextView tvContentTwo,
      @NonNull final AppCompatTextView tvParticipant, @NonNull final AppCompatTextView tvSubContentFour,
      @NonNull final AppCompatTextView tvSubContentOne, @NonNull final AppCompatTextView tvSubContentThree,
      @NonNull final AppCompatTextView tvSubContentTwo, @NonNull final AppCompatTextView tvSupervised,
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
    // With a null parent the root's layout parameters are not resolved against any container, and
    // the returned root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the returned view is the
    // layout's own root rather than the parent; the parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // When true, parent must be non-null because addView is called on it without a check; the root
    // is added before binding, so a missing child still throws after the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Kept outside the label so the ID of the failing lookup survives the break and reaches the
    // error below.
    int id;
    // The first required child that cannot be found aborts binding with its resource name.
    missingId: {
      // Lookups run in alphabetical field order, which is also the order in which absent views are
      // detected: if ivLps and tvSupervised are both missing, only ivLps is reported.
      id = R.id.btnLogin;
      // Found views are cast unchecked; one with this ID but of an incompatible class throws
      // ClassCastException, not the missing-view exception.
      ObnetixMaterialOutlineButton btnLogin = (ObnetixMaterialOutlineButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      ObnetixMaterialButton btnRegister = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.clContentLoan;
      ConstraintLayout clContentLoan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentLoan == null) {
        break missingId;
      }

      // flOnboarding is the root itself rather than a looked-up child, so no ID check applies; a
      // root that is not a FrameLayout fails this cast with ClassCastException before any later
      // lookup runs.
      FrameLayout flOnboarding = (FrameLayout) rootView;

      id = R.id.ivCompanyLogo;
      AppCompatImageView ivCompanyLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivContentFour;
      ImageView ivContentFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentFour == null) {
        break missingId;
      }

      id = R.id.ivContentOne;
      ImageView ivContentOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentOne == null) {
        break missingId;
      }

      id = R.id.ivContentThree;
      ImageView ivContentThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentThree == null) {
        break missingId;
      }

      id = R.id.ivContentTwo;
      ImageView ivContentTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentTwo == null) {
        break missingId;
      }

      id = R.id.ivLps;
      AppCompatImageView ivLps = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLps == null) {
        break missingId;
      }

      id = R.id.ivOjk;
      AppCompatImageView ivOjk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOjk == null) {
        break missingId;
      }

      id = R.id.llCompanyLogo;
      ConstraintLayout llCompanyLogo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompanyLogo == null) {
        break missingId;
      }

      id = R.id.llOjkAndLps;
      ConstraintLayout llOjkAndLps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOjkAndLps == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      AppCompatTextView tvCompanyDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyLogo;
      AppCompatTextView tvCompanyLogo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tvContentDisbursed;
      AppCompatTextView tvContentDisbursed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentDisbursed == null) {
        break missingId;
      }

      id = R.id.tvContentFour;
      AppCompatTextView tvContentFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentFour == null) {
        break missingId;
      }

      id = R.id.tvContentLoan;
      AppCompatTextView tvContentLoan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentLoan == null) {
        break missingId;
      }

      id = R.id.tvContentOne;
      AppCompatTextView tvContentOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tvContentThree;
      AppCompatTextView tvContentThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tvContentTwo;
      AppCompatTextView tvContentTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tvParticipant;
      AppCompatTextView tvParticipant = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tvSubContentFour;
      AppCompatTextView tvSubContentFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentFour == null) {
        break missingId;
      }

      id = R.id.tvSubContentOne;
      AppCompatTextView tvSubContentOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentOne == null) {
        break missingId;
      }

      id = R.id.tvSubContentThree;
      AppCompatTextView tvSubContentThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentThree == null) {
        break missingId;
      }

      id = R.id.tvSubContentTwo;
      AppCompatTextView tvSubContentTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentTwo == null) {
        break missingId;
      }

      id = R.id.tvSupervised;
      AppCompatTextView tvSupervised = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupervised == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No cast is applied, so any view class under this ID is accepted as the divider.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time for rootView, so rootView and flOnboarding
      // end up as the same instance.
      return new ActivityOnboardingBinding((FrameLayout) rootView, btnLogin, btnRegister,
          clContentLoan, flOnboarding, ivCompanyLogo, ivContentFour, ivContentOne, ivContentThree,
          ivContentTwo, ivLps, ivOjk, llCompanyLogo, llOjkAndLps, tvCompanyDesc, tvCompanyLogo,
          tvContentDisbursed, tvContentFour, tvContentLoan, tvContentOne, tvContentThree,
          tvContentTwo, tvParticipant, tvSubContentFour, tvSubContentOne, tvSubContentThree,
          tvSubContentTwo, tvSupervised, viewDivider);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // '<package>:id/tvSupervised', so the message identifies the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
