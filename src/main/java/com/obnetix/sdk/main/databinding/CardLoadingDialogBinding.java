package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;

import o.AppTextView;
import o.LoadingCardView;
import o.LoadingOverlayView;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Has no inflate method. Callers inflate the card layout themselves and pass its root to bind.
 */
public final class CardLoadingDialogBinding implements ViewBinding {
  public final LoadingCardView rootView;

  public final LoadingOverlayView pbLoading;

  public final AppTextView tvLoading;

  public CardLoadingDialogBinding(LoadingCardView rootView,
      LoadingOverlayView pbLoading, AppTextView tvLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  public final LoadingCardView getRoot() {
    return rootView;
  }

  public static CardLoadingDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewId.pbLoading;
      LoadingOverlayView pbLoading = (LoadingOverlayView) ViewFinder.findChildViewById(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.ViewId.tvLoading;
      AppTextView tvLoading = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a missing child is reported
      // before a wrong root type.
      return new CardLoadingDialogBinding((LoadingCardView) rootView, pbLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
