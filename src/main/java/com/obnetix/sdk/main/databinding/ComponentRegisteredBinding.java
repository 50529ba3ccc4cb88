package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;

import o.AppImageView;
import o.AppTextView;
import o.FailedWebViewLayout;
import o.MutatorMutex$mutate$2;
import o.RootLayout;
import o.ViewFinder;
import o.setTextOnInternal;

/**
 * Binding for the registered state. All fifteen child views are required, and bind either sets
 * every field or throws.
 */
public final class ComponentRegisteredBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final setTextOnInternal clSaldo;

  @NonNull
  public final AppImageView ivBg;

  /**
   * Kept as a plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View ivBgSaldo;

  @NonNull
  public final AppImageView ivOtherMenu;

  @NonNull
  public final AppImageView ivRefresh;

  @NonNull
  public final AppImageView ivObnetix;

  @NonNull
  public final AppImageView ivTopup;

  @NonNull
  public final AppImageView ivTransfer;

  @NonNull
  public final FailedWebViewLayout llTextWidget;

  @NonNull
  public final FailedWebViewLayout llWidget;

  @NonNull
  public final AppTextView tvOtherMenu;

  @NonNull
  public final AppTextView tvSaldo;

  @NonNull
  public final AppTextView tvSaldoRp;

  @NonNull
  public final AppTextView tvTopup;

  @NonNull
  public final AppTextView tvTransfer;

  public ComponentRegisteredBinding(@NonNull RootLayout rootView,
      @NonNull setTextOnInternal clSaldo, @NonNull AppImageView ivBg, @NonNull View ivBgSaldo,
      @NonNull AppImageView ivOtherMenu, @NonNull AppImageView ivRefresh,
      @NonNull AppImageView ivObnetix, @NonNull AppImageView ivTopup,
      @NonNull AppImageView ivTransfer, @NonNull FailedWebViewLayout llTextWidget,
      @NonNull FailedWebViewLayout llWidget, @NonNull AppTextView tvOtherMenu,
      @NonNull AppTextView tvSaldo, @NonNull AppTextView tvSaldoRp, @NonNull AppTextView tvTopup,
      @NonNull AppTextView tvTransfer) {
    this.rootView = rootView;
    this.clSaldo = clSaldo;
    this.ivBg = ivBg;
    this.ivBgSaldo = ivBgSaldo;
    this.ivOtherMenu = ivOtherMenu;
    this.ivRefresh = ivRefresh;
    this.ivObnetix = ivObnetix;
    this.ivTopup = ivTopup;
    this.ivTransfer = ivTransfer;
    this.llTextWidget = llTextWidget;
    this.llWidget = llWidget;
    this.tvOtherMenu = tvOtherMenu;
    this.tvSaldo = tvSaldo;
    this.tvSaldoRp = tvSaldoRp;
    this.tvTopup = tvTopup;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child from rootView in a fixed order and stops at the first one that is
   * absent.
   */
  @NonNull
  public static ComponentRegisteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSaldo;
      // In the banking widget, clSaldo is the root itself. Here it is looked up as a child by id
      // instead.
      setTextOnInternal clSaldo = (setTextOnInternal) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (clSaldo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppImageView ivBg = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      // This lookup has no cast, so only a missing id can make it fail.
      id = R.id.ivBgSaldo;
      View ivBgSaldo = ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivBgSaldo == null) {
        break missingId;
      }

      id = R.id.ivOtherMenu;
      AppImageView ivOtherMenu = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivOtherMenu == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppImageView ivRefresh = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivObnetix;
      AppImageView ivObnetix = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivObnetix == null) {
        break missingId;
      }

      id = R.id.ivTopup;
      AppImageView ivTopup = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivTopup == null) {
        break missingId;
      }

      id = R.id.ivTransfer;
      AppImageView ivTransfer = (AppImageView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.llTextWidget;
      FailedWebViewLayout llTextWidget = (FailedWebViewLayout) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (llTextWidget == null) {
        break missingId;
      }

      id = R.id.llWidget;
      FailedWebViewLayout llWidget = (FailedWebViewLayout) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (llWidget == null) {
        break missingId;
      }

      id = R.id.tvOtherMenu;
      AppTextView tvOtherMenu = (AppTextView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (tvOtherMenu == null) {
        break missingId;
      }

      id = R.id.tvSaldo;
      AppTextView tvSaldo = (AppTextView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (tvSaldo == null) {
        break missingId;
      }

      id = R.id.tvSaldoRp;
      AppTextView tvSaldoRp = (AppTextView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (tvSaldoRp == null) {
        break missingId;
      }

      id = R.id.tvTopup;
      AppTextView tvTopup = (AppTextView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      AppTextView tvTransfer = (AppTextView) ViewFinder.RemoteActionCompatParcelizer(id, rootView);
      if (tvTransfer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type, so
      // a swap would still compile and bind the wrong views.
      return new ComponentRegisteredBinding((RootLayout) rootView, clSaldo, ivBg, ivBgSaldo,
          ivOtherMenu, ivRefresh, ivObnetix, ivTopup, ivTransfer, llTextWidget, llWidget,
          tvOtherMenu, tvSaldo, tvSaldoRp, tvTopup, tvTransfer);
    }
    // Only reached through a break. id still holds the last attempted lookup, which is the first
    // required view found missing in the order above.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
