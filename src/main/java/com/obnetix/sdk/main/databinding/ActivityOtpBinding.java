/*
 * Gives typed access to the views of the activity_otp layout, so callers need no lookups by id.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order, casts it to its expected type and hands them all to the
 * constructor. If any child is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is set. Calls go inflate then bind, or bind alone on a tree
 * inflated elsewhere.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind passes this same FrameLayout for flOtp
   * too, so both fields refer to one object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final FrameLayout flOtp;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivOTP;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llChangePhoneNumber;

  /**
   * bind casts the view found under this id to ObnetixPinView, so a different widget type under
   * the id ends in a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ObnetixPinView pvOTP;

  @NonNull
  public final ObnetixTextview tvChangePhoneNumber;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvResend;

  /**
   * Each of the six step text views, tvStep1 to tvStep6, is looked up and null-checked on its own
   * in bind, so dropping any one of them from the layout makes bind fail.
   */
  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep3;

  @NonNull
  public final AppCompatTextView tvStep4;

  @NonNull
  public final AppCompatTextView tvStep5;

  @NonNull
  public final AppCompatTextView tvStep6;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given; only bind checks that none is null, since the NonNull annotations
   * do no check at run time.
   */
  public ActivityOtpBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent, @NonNull FrameLayout flOtp,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView ivOTP,
      @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llChangePhoneNumber,
      @NonNull ObnetixPinView pvOTP, @NonNull ObnetixTextview tvChangePhoneNumber,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvStep1,
      @NonNull AppCompatTextView tvStep2,
      @NonNull AppCompatTextView tvStep3,
      @NonNull AppCompatTextView tvStep4,
      @NonNull AppCompatTextView tvStep5,
      @NonNull AppCompatTextView tvStep6,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.flOtp = flOtp;
    this.horizontalScrollView = horizontalScrollView;
    this.ivOTP = ivOTP;
    this.linearLayout = linearLayout;
    this.llChangePhoneNumber = llChangePhoneNumber;
    this.pvOTP = pvOTP;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvDescription = tvDescription;
    this.tvResend = tvResend;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
    this.tvStep6 = tvStep6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    // Same object as flOtp.
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add the returned root to a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below instead, because inflating with attach set to true returns the parent rather than
    // the root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the first absent view: with ivOTP and
      // tvTitle both absent, id still holds R.id.ivOTP when the block is left.
      id = R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // flOtp is the root itself, not a child found by id, which is why it has no null check and
      // why the constructor receives it twice.
      FrameLayout flOtp = (FrameLayout) rootView;

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivOTP;
      AppCompatImageView ivOTP =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOTP == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llChangePhoneNumber;
      LinearLayout llChangePhoneNumber =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.pvOTP;
      ObnetixPinView pvOTP =
          (ObnetixPinView) ViewBindings.findChildViewById(rootView, id);
      if (pvOTP == null) {
        break missingId;
      }

      id = R.id.tvChangePhoneNumber;
      ObnetixTextview tvChangePhoneNumber =
          (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      AppCompatTextView tvStep1 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      AppCompatTextView tvStep2 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      AppCompatTextView tvStep3 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      AppCompatTextView tvStep4 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep5;
      AppCompatTextView tvStep5 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.tvStep6;
      AppCompatTextView tvStep6 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // flOtp fills both the rootView and flOtp parameters.
      return new ActivityOtpBinding(flOtp, constraintLayoutContent, flOtp,
          horizontalScrollView, ivOTP, linearLayout, llChangePhoneNumber, pvOTP,
          tvChangePhoneNumber, tvDescription, tvResend, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5,
          tvStep6, tvTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
