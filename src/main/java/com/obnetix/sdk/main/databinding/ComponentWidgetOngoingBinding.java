/*
 * Binds the views of an inflated widget layout to typed fields. The static bind method finds a
 * button, background and menu images, three stepper icons with their step labels, and two progress
 * lines below a given root. It then passes all of them, with the root cast to ConstraintLayout, to
 * the constructor. Lookup stops at the first missing view and throws a NullPointerException that
 * names that view's resource. Every field is final and set once, so each root needs its own
 * binding.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Holds only references to views; it neither inflates nor changes them, and getRoot returns the
 * same ConstraintLayout that was passed to the constructor.
 */
public final class ComponentWidgetOngoingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnNext;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDotMenu;

  @NonNull
  public final AppCompatImageView ivStepper1;

  @NonNull
  public final AppCompatImageView ivStepper2;

  @NonNull
  public final AppCompatImageView ivStepper3;

  /**
   * Declared as a plain View, so bind casts nothing here and accepts a view of any type with this
   * id; progressLine2 is looked up the same way.
   */
  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep3;

  /**
   * The constructor does no checks of its own; bind is the path that makes sure every argument was
   * actually found.
   */
  public ComponentWidgetOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton btnNext, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivDotMenu, @NonNull AppCompatImageView ivStepper1,
      @NonNull AppCompatImageView ivStepper2, @NonNull AppCompatImageView ivStepper3,
      @NonNull View progressLine1, @NonNull View progressLine2, @NonNull AppCompatTextView tvStep1,
      @NonNull AppCompatTextView tvStep2, @NonNull AppCompatTextView tvStep3) {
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
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWidgetOngoingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it, while
    // success returns from inside the block.
    missingId: {
      id = R.id.btnNext;
      ObnetixMaterialButton btnNext = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDotMenu;
      AppCompatImageView ivDotMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDotMenu == null) {
        break missingId;
      }

      id = R.id.ivStepper1;
      AppCompatImageView ivStepper1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStepper1 == null) {
        break missingId;
      }

      id = R.id.ivStepper2;
      AppCompatImageView ivStepper2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStepper2 == null) {
        break missingId;
      }

      id = R.id.ivStepper3;
      AppCompatImageView ivStepper3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStepper3 == null) {
        break missingId;
      }

      id = R.id.progressLine1;
      View progressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progressLine2;
      View progressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      AppCompatTextView tvStep1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      AppCompatTextView tvStep2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      AppCompatTextView tvStep3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ComponentWidgetOngoingBinding((ConstraintLayout) rootView, btnNext, ivBg, ivDotMenu,
          ivStepper1, ivStepper2, ivStepper3, progressLine1, progressLine2, tvStep1, tvStep2,
          tvStep3);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
