package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialTextButton;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;

/**
 * Custom Materialcardview for the Dialog to User to handle forgot pin.
 * Provides efficient view attribute access and type-safe view binding.
 *
 * @target Custom Dialog Forgot Pin
 */
public final class DialogForgotPinBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * btnBack is a ObnetixMaterialTextButton here, unlike the MaterialButton in the password dialog
   * binding, even though both read the btn_back ID.
   */
  @NonNull
  public final ObnetixMaterialTextButton btnBack;

  @NonNull
  public final ObnetixMaterialButton btnOpenObnetixApp;

  @NonNull
  public final ReportDrawnKt$ReportDrawn$2 ivPasswordBlocked;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvDescription;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvTitle;

  public DialogForgotPinBinding(@NonNull MaterialCardView rootView,
      @NonNull ObnetixMaterialTextButton btnBack,
      @NonNull ObnetixMaterialButton btnOpenObnetixApp,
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
  public static DialogForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is always the inflated card. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ObnetixMaterialTextButton btnBack =
          (ObnetixMaterialTextButton) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_open_obnetix_app;
      ObnetixMaterialButton btnOpenObnetixApp =
          (ObnetixMaterialButton) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (btnOpenObnetixApp == null) {
        break missingId;
      }

      // This PIN dialog still reads the iv_password_blocked ID, so the dialog_forgot_pin layout
      // must keep that exact ID name.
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
      return new DialogForgotPinBinding((MaterialCardView) rootView, btnBack, btnOpenObnetixApp,
          ivPasswordBlocked, tvDescription, tvTitle);
    }
    // The first missing ID in lookup order is reported, starting with btn_back and ending with
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
