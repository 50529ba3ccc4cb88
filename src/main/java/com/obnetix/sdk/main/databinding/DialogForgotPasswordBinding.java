package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;

/**
 * Custom Materialcardview for the Dialog to User to handle forgot password.
 * Provides efficient view attribute access and type-safe view binding.
 * 
 * @target Custom Dialog Forgot Password
 */
public final class DialogForgotPasswordBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ObnetixMaterialButton btnOpenObnetixApp;

  @NonNull
  public final ReportDrawnKt$ReportDrawn$2 ivPasswordBlocked;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvDescription;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvTitle;

  public DialogForgotPasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBack, @NonNull ObnetixMaterialButton btnOpenObnetixApp,
      @NonNull ReportDrawnKt$ReportDrawn$2 ivPasswordBlocked,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvDescription,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOpenObnetixApp = btnOpenObnetixApp;
    this.ivPasswordBlocked = ivPasswordBlocked;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is always the inflated card. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs here are snake_case while the fields are camelCase. Renaming an ID in the layout
      // means changing the R.id reference here too.
      id = R.id.btn_back;
      // btn_back is cast to MaterialButton here, while the PIN dialog binding casts the same ID
      // name to ObnetixMaterialTextButton. Each layout must declare its own matching type.
      MaterialButton btnBack =
          (MaterialButton) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_open_obnetix_app;
      ObnetixMaterialButton btnOpenObnetixApp =
          (ObnetixMaterialButton) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (btnOpenObnetixApp == null) {
        break missingId;
      }

      id = R.id.iv_password_blocked;
      ReportDrawnKt$ReportDrawn$2 ivPasswordBlocked =
          (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (ivPasswordBlocked == null) {
        break missingId;
      }

      id = R.id.tv_description;
      ReportDrawnKt$ReportDrawnAfter$1 tvDescription =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ReportDrawnKt$ReportDrawnAfter$1 tvTitle =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, and it is cast only after all five lookups succeed.
      return new DialogForgotPasswordBinding((MaterialCardView) rootView, btnBack,
          btnOpenObnetixApp, ivPasswordBlocked, tvDescription, tvTitle);
    }
    // Lookups run in the order btn_back, btn_open_obnetix_app, iv_password_blocked,
    // tv_description, tv_title, and the first missing one is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
