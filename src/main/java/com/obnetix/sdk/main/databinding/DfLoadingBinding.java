package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;
import o.q;
import o.setTextOnInternal;

public final class DfLoadingBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final setTextOnInternal rootView;

  @NonNull
  public final CardLoadingDialogBinding cardLoading;

  @NonNull
  public final q pbLogin;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvLoading;

  public DfLoadingBinding(@NonNull setTextOnInternal rootView,
      @NonNull CardLoadingDialogBinding cardLoading, @NonNull q pbLogin,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvLoading) {
    this.rootView = rootView;
    this.cardLoading = cardLoading;
    this.pbLogin = pbLogin;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public final setTextOnInternal getRoot() {
    return rootView;
  }

  @NonNull
  public static DfLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardLoading;
      // No cast here, because the found view is only passed on to the nested binding.
      View cardLoading = invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (cardLoading == null) {
        break missingId;
      }
      // The card is wrapped in its own CardLoadingDialogBinding as soon as it is found, so that
      // nested bind runs before pbLogin and tvLoading are looked up.
      CardLoadingDialogBinding binding_cardLoading = CardLoadingDialogBinding.bind(cardLoading);

      id = R.id.pbLogin;
      q pbLogin = (q) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ReportDrawnKt$ReportDrawnAfter$1 tvLoading =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      // The root must be a setTextOnInternal. The cast runs only after every lookup has succeeded.
      setTextOnInternal rootLayout = (setTextOnInternal) rootView;

      return new DfLoadingBinding(rootLayout, binding_cardLoading, pbLogin, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
