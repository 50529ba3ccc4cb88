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

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * View holder for R.layout.activity_otp. Every instance built by bind has all fields non-null,
 * because bind throws instead of constructing with a missing view.
 */
public final class ActivityOtpBinding implements MutatorMutex$mutate$2 {
  /**
   * Same object as flOtp, because bind passes the layout root in both positions.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final setTextOnInternal constraintLayoutContent;

  @NonNull
  public final FrameLayout flOtp;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ReportDrawnKt$ReportDrawn$2 ivOTP;

  @NonNull
  public final ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 linearLayout;

  @NonNull
  public final LinearLayout llChangePhoneNumber;

  @NonNull
  public final ObnetixPinView pvOTP;

  @NonNull
  public final ObnetixTextview tvChangePhoneNumber;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvDescription;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvResend;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvStep1;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvStep2;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvStep3;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvStep4;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvStep5;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvStep6;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvTitle;

  /**
   * Stores the references as given, with no checks. Only bind ensures they are non-null and come
   * from one inflated tree.
   */
  public ActivityOtpBinding(@NonNull FrameLayout rootView,
      @NonNull setTextOnInternal constraintLayoutContent, @NonNull FrameLayout flOtp,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ReportDrawnKt$ReportDrawn$2 ivOTP,
      @NonNull ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 linearLayout,
      @NonNull LinearLayout llChangePhoneNumber,
      @NonNull ObnetixPinView pvOTP, @NonNull ObnetixTextview tvChangePhoneNumber,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvDescription,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvResend,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvStep1,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvStep2,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvStep3,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvStep4,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvStep5,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvStep6,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvTitle) {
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs;
    // with true and a parent it would return the parent instead. The parent is still passed so the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and fails on the first one
   * absent. rootView must be the FrameLayout root of activity_otp, or the cast below throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, the error names the view that
      // was actually missing.
      id = R.ViewId.constraintLayoutContent;
      setTextOnInternal constraintLayoutContent =
          (setTextOnInternal) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // The root itself serves as flOtp, so it needs no lookup or null check.
      FrameLayout flOtp = (FrameLayout) rootView;

      id = R.ViewId.horizontalScrollView;
      HorizontalScrollView horizontalScrollView =
          (HorizontalScrollView) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.ViewId.ivOTP;
      ReportDrawnKt$ReportDrawn$2 ivOTP =
          (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (ivOTP == null) {
        break missingId;
      }

      id = R.ViewId.linearLayout;
      ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 linearLayout =
          (ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.ViewId.llChangePhoneNumber;
      LinearLayout llChangePhoneNumber =
          (LinearLayout) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (llChangePhoneNumber == null) {
        break missingId;
      }

      id = R.ViewId.pvOTP;
      ObnetixPinView pvOTP =
          (ObnetixPinView) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (pvOTP == null) {
        break missingId;
      }

      id = R.ViewId.tvChangePhoneNumber;
      ObnetixTextview tvChangePhoneNumber =
          (ObnetixTextview) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.ViewId.tvDescription;
      ReportDrawnKt$ReportDrawnAfter$1 tvDescription =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewId.tvResend;
      ReportDrawnKt$ReportDrawnAfter$1 tvResend =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvResend == null) {
        break missingId;
      }

      id = R.ViewId.tvStep1;
      ReportDrawnKt$ReportDrawnAfter$1 tvStep1 =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep2;
      ReportDrawnKt$ReportDrawnAfter$1 tvStep2 =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep3;
      ReportDrawnKt$ReportDrawnAfter$1 tvStep3 =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep4;
      ReportDrawnKt$ReportDrawnAfter$1 tvStep4 =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep5;
      ReportDrawnKt$ReportDrawnAfter$1 tvStep5 =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.ViewId.tvStep6;
      ReportDrawnKt$ReportDrawnAfter$1 tvStep6 =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvStep6 == null) {
        break missingId;
      }

      id = R.ViewId.tvTitle;
      ReportDrawnKt$ReportDrawnAfter$1 tvTitle =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and flOtp receive the same instance.
      return new ActivityOtpBinding(flOtp, constraintLayoutContent, flOtp,
          horizontalScrollView, ivOTP, linearLayout, llChangePhoneNumber, pvOTP,
          tvChangePhoneNumber, tvDescription, tvResend, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5,
          tvStep6, tvTitle);
    }
    // For example, if only tvResend is absent, the message ends with the package name followed by
    // ":id/tvResend". When several views are missing, the one earliest in the lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
