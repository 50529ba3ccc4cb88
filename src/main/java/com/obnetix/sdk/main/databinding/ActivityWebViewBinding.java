/*
 * Gives typed access to the activity_web_view layout. inflate builds the tree and bind finds the
 * loading ProgressBar and the WebView by id. The root is cast to SwipeRefreshLayout for both the
 * root and srlWebView fields, and a missing child ends in a NullPointerException naming its id.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import android.widget.ProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Views of activity_web_view. The root is a SwipeRefreshLayout, also exposed as srlWebView; both are the
 * same object.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar skvLoading;

  @NonNull
  public final SwipeRefreshLayout srlWebView;

  @NonNull
  public final WebView webView;

  public ActivityWebViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar skvLoading, @NonNull SwipeRefreshLayout srlWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.skvLoading = skvLoading;
    this.srlWebView = srlWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent needs a non-null parent,
    // because the addView below uses it.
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
    // skvLoading is checked first and webView last. If both are absent, only skvLoading is
    // reported.
    missingId: {
      id = R.id.skvLoading;
      ProgressBar skvLoading = ViewBindings.findChildViewById(rootView, id);
      if (skvLoading == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout fails here with ClassCastException. That happens
      // only after skvLoading has been found.
      SwipeRefreshLayout srlWebView = (SwipeRefreshLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((SwipeRefreshLayout) rootView, skvLoading, srlWebView, webView);
    }
    // id holds the id of the failed lookup, and it is expanded to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
