package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialCheckBox;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;

import o.AppTextView;
import ui.ContainerLayout;
import o.FailedWebViewLayout;
import o.ViewBinding;
import ui.ViewFinder;

/**
 * Views of activity_user_consent. clUserConsent and rootView always refer to the same root
 * FrameLayout.
 */
public final class ActivityUserConsentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObnetixMaterialOutlineButton btnRefresh;

  @NonNull
  public final ObnetixMaterialButton btnSubmitConsent;

  @NonNull
  public final ObnetixMaterialCheckBox cbUserConsent;

  @NonNull
  public final ContainerLayout clBottom;

  @NonNull
  public final FailedWebViewLayout clFailedWebView;

  @NonNull
  public final FrameLayout clUserConsent;

  @NonNull
  public final AppTextView tvDesc;

  @NonNull
  public final WebView webView;

  public ActivityUserConsentBinding(@NonNull FrameLayout rootView,
      @NonNull ObnetixMaterialOutlineButton btnRefresh,
      @NonNull ObnetixMaterialButton btnSubmitConsent,
      @NonNull ObnetixMaterialCheckBox cbUserConsent, @NonNull ContainerLayout clBottom,
      @NonNull FailedWebViewLayout clFailedWebView, @NonNull FrameLayout clUserConsent,
      @NonNull AppTextView tvDesc, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnSubmitConsent = btnSubmitConsent;
    this.cbUserConsent = cbUserConsent;
    this.clBottom = clBottom;
    this.clFailedWebView = clFailedWebView;
    this.clUserConsent = clUserConsent;
    this.tvDesc = tvDesc;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build params from and are
   * dropped.
   */
  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout params, and addView attaches when
   * asked. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserConsentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order, skipping the root. The first absent id stops the scan, so later
    // views are never checked.
    missingId: {
      id = R.ViewId.btnRefresh;
      ObnetixMaterialOutlineButton btnRefresh = ViewFinder.findChildView(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.ViewId.btnSubmitConsent;
      ObnetixMaterialButton btnSubmitConsent = ViewFinder.findChildView(id, rootView);
      if (btnSubmitConsent == null) {
        break missingId;
      }

      id = R.ViewId.cbUserConsent;
      ObnetixMaterialCheckBox cbUserConsent = ViewFinder.findChildView(id, rootView);
      if (cbUserConsent == null) {
        break missingId;
      }

      id = R.ViewId.clBottom;
      ContainerLayout clBottom = ViewFinder.findChildView(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.ViewId.clFailedWebView;
      FailedWebViewLayout clFailedWebView = ViewFinder.findChildView(id, rootView);
      if (clFailedWebView == null) {
        break missingId;
      }

      // The root itself is clUserConsent, so this step sets no id. A root that is not a
      // FrameLayout throws ClassCastException instead.
      FrameLayout clUserConsent = (FrameLayout) rootView;

      id = R.ViewId.tvDesc;
      AppTextView tvDesc = ViewFinder.findChildView(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewId.webView;
      WebView webView = ViewFinder.findChildView(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityUserConsentBinding((FrameLayout) rootView, btnRefresh, btnSubmitConsent,
          cbUserConsent, clBottom, clFailedWebView, clUserConsent, tvDesc, webView);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
