package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * There is no inflate method, so the root comes only from bind and must be a setTextOnInternal.
 */
public final class CustomSnackbarImageBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final setTextOnInternal rootView;

  @NonNull
  public final ReportDrawnKt$ReportDrawn$2 imgSnackbar;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 textSnackbar;

  public CustomSnackbarImageBinding(@NonNull setTextOnInternal rootView,
      @NonNull ReportDrawnKt$ReportDrawn$2 imgSnackbar, @NonNull ReportDrawnKt$ReportDrawnAfter$1 textSnackbar) {
    this.rootView = rootView;
    this.imgSnackbar = imgSnackbar;
    this.textSnackbar = textSnackbar;
  }

  @Override
  @NonNull
  public final setTextOnInternal getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSnackbar;
      ReportDrawnKt$ReportDrawn$2 imgSnackbar =
          (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (imgSnackbar == null) {
        break missingId;
      }

      id = R.id.textSnackbar;
      ReportDrawnKt$ReportDrawnAfter$1 textSnackbar =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (textSnackbar == null) {
        break missingId;
      }

      // The root cast comes only after both child lookups succeed. A missing child is therefore
      // reported as a missing ID even when the root type is also wrong.
      setTextOnInternal csdi = (setTextOnInternal) rootView;

      return new CustomSnackbarImageBinding(csdi, imgSnackbar, textSnackbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
