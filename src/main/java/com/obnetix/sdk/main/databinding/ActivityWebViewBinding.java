package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;

import o.LoadingOverlayView;
import ui.SwipeLayout;
import o.ViewBinding;
import ui.ViewFinder;

/**
 * Views of activity_web_view. The root is a SwipeLayout, also exposed as srlWebView; both are the
 * same object.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final LoadingOverlayView skvLoading;

  @NonNull
  public final SwipeLayout srlWebView;

  @NonNull
  public final WebView webView;

  public ActivityWebViewBinding(@NonNull SwipeLayout rootView,
      @NonNull LoadingOverlayView skvLoading, @NonNull SwipeLayout srlWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.skvLoading = skvLoading;
    this.srlWebView = srlWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Only skvLoading and webView are looked up. The swipe layout is the root and cannot be
    // missing.
    missingId: {
      id = R.ViewId.skvLoading;
      LoadingOverlayView skvLoading = ViewFinder.findChildView(id, rootView);
      if (skvLoading == null) {
        break missingId;
      }

      // Casting the root needs no id. A root of another type throws ClassCastException, not the
      // missing-view error.
      SwipeLayout srlWebView = (SwipeLayout) rootView;

      id = R.ViewId.webView;
      WebView webView = ViewFinder.findChildView(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((SwipeLayout) rootView, skvLoading, srlWebView, webView);
    }
    // id names the lookup that returned null, so the message reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
