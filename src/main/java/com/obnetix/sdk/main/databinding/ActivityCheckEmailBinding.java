package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;

/**
 * View holder for activity_check_email. Three fields share the same text-view type, so only the
 * constructor's parameter order keeps tvDesc, tvNotYetReceivedVerificationLink and tvTitle apart.
 */
public final class ActivityCheckEmailBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ReportDrawnKt$ReportDrawn$2 appCompatImageView;

  @NonNull
  public final ObnetixMaterialButton btnCheckVerification;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvDesc;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvNotYetReceivedVerificationLink;

  @NonNull
  public final ObnetixTextview tvResendVerification;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvTitle;

  public ActivityCheckEmailBinding(@NonNull FrameLayout rootView,
      @NonNull ReportDrawnKt$ReportDrawn$2 appCompatImageView,
      @NonNull ObnetixMaterialButton btnCheckVerification, @NonNull FrameLayout flEmail,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvDesc,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvNotYetReceivedVerificationLink,
      @NonNull ObnetixTextview tvResendVerification,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnCheckVerification = btnCheckVerification;
    this.flEmail = flEmail;
    this.tvDesc = tvDesc;
    this.tvNotYetReceivedVerificationLink = tvNotYetReceivedVerificationLink;
    this.tvResendVerification = tvResendVerification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself. Attaching happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckEmailBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id holding the last id tried, which is the one whose result
    // was null.
    missingId: {
      id = R.ViewId.appCompatImageView;
      ReportDrawnKt$ReportDrawn$2 appCompatImageView =
          (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.ViewId.btnCheckVerification;
      ObnetixMaterialButton btnCheckVerification =
          (ObnetixMaterialButton) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (btnCheckVerification == null) {
        break missingId;
      }

      // flEmail is the root cast directly and performs no lookup. Moving this line does not change
      // which missing id gets reported.
      FrameLayout flEmail = (FrameLayout) rootView;

      id = R.ViewId.tvDesc;
      ReportDrawnKt$ReportDrawnAfter$1 tvDesc =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewId.tvNotYetReceivedVerificationLink;
      ReportDrawnKt$ReportDrawnAfter$1 tvNotYetReceivedVerificationLink =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvNotYetReceivedVerificationLink == null) {
        break missingId;
      }

      id = R.ViewId.tvResendVerification;
      ObnetixTextview tvResendVerification =
          (ObnetixTextview) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvResendVerification == null) {
        break missingId;
      }

      id = R.ViewId.tvTitle;
      ReportDrawnKt$ReportDrawnAfter$1 tvTitle =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and flEmail are the
      // same object.
      return new ActivityCheckEmailBinding((FrameLayout) rootView, appCompatImageView,
          btnCheckVerification, flEmail, tvDesc, tvNotYetReceivedVerificationLink,
          tvResendVerification, tvTitle);
    }
    // If id is not a valid resource, getResourceName throws Resources.NotFoundException instead of
    // this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
