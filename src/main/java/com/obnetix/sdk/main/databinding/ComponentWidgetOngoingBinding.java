package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppImageView;
import o.AppTextView;
import o.RootLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Holds the views of the ongoing widget layout. Each is looked up once in bind, so callers need no
 * lookups of their own.
 */
public final class ComponentWidgetOngoingBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnNext;

  @NonNull
  public final AppImageView ivBg;

  @NonNull
  public final AppImageView ivDotMenu;

  @NonNull
  public final AppImageView ivStepper1;

  @NonNull
  public final AppImageView ivStepper2;

  @NonNull
  public final AppImageView ivStepper3;

  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final AppTextView tvStep1;

  @NonNull
  public final AppTextView tvStep2;

  @NonNull
  public final AppTextView tvStep3;

  public ComponentWidgetOngoingBinding(@NonNull RootLayout rootView,
      @NonNull ObnetixMaterialButton btnNext, @NonNull AppImageView ivBg,
      @NonNull AppImageView ivDotMenu, @NonNull AppImageView ivStepper1,
      @NonNull AppImageView ivStepper2, @NonNull AppImageView ivStepper3,
      @NonNull View progressLine1, @NonNull View progressLine2, @NonNull AppTextView tvStep1,
      @NonNull AppTextView tvStep2, @NonNull AppTextView tvStep3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBg = ivBg;
    this.ivDotMenu = ivDotMenu;
    this.ivStepper1 = ivStepper1;
    this.ivStepper2 = ivStepper2;
    this.ivStepper3 = ivStepper3;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public final RootLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. If
   * several are missing, this order decides which id the error reports.
   */
  @NonNull
  public static ComponentWidgetOngoingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // A break leaves this block before the constructor call and falls through to the error path,
    // with id still holding the failed lookup.
    missingId: {
      id = R.ViewId.btnNext;
      ObnetixMaterialButton btnNext = (ObnetixMaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewId.ivBg;
      AppImageView ivBg = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.ViewId.ivDotMenu;
      AppImageView ivDotMenu = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDotMenu == null) {
        break missingId;
      }

      id = R.ViewId.ivStepper1;
      AppImageView ivStepper1 = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivStepper1 == null) {
        break missingId;
      }

      id = R.ViewId.ivStepper2;
      AppImageView ivStepper2 = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivStepper2 == null) {
        break missingId;
      }

      id = R.ViewId.ivStepper3;
      AppImageView ivStepper3 = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivStepper3 == null) {
        break missingId;
      }

      id = R.ViewId.progressLine1;
      // progressLine1 and progressLine2 are kept as plain View, so any view type with these ids is
      // accepted and no cast can fail.
      View progressLine1 = ViewFinder.findChildViewById(id, rootView);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.ViewId.progressLine2;
      View progressLine2 = ViewFinder.findChildViewById(id, rootView);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep1;
      AppTextView tvStep1 = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep2;
      AppTextView tvStep2 = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep3;
      AppTextView tvStep3 = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStep3 == null) {
        break missingId;
      }

      // The root passed in must be a RootLayout. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ComponentWidgetOngoingBinding((RootLayout) rootView, btnNext, ivBg, ivDotMenu,
          ivStepper1, ivStepper2, ivStepper3, progressLine1, progressLine2, tvStep1, tvStep2,
          tvStep3);
    }
    // Turns the numeric id into its "package:type/entry" resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
