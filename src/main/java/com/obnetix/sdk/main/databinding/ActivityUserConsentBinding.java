/*
 * Gives typed access to the views of the activity_user_consent layout. That layout holds a
 * WebView, a failure container with a refresh button, a description, a consent checkbox and a
 * submit button. inflate builds the tree and passes its root to bind. bind resolves seven children
 * by id in a fixed order and casts the root once. Every field is filled before the constructor
 * runs, so a binding never holds a partial set of views. The root FrameLayout is stored as both
 * rootView and clUserConsent.
 */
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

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
  public final ConstraintLayout clBottom;

  /**
   * Declared as a LinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout clFailedWebView;

  /**
   * Same object as rootView, taken from the root cast rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout clUserConsent;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final WebView webView;

  public ActivityUserConsentBinding(@NonNull FrameLayout rootView,
      @NonNull ObnetixMaterialOutlineButton btnRefresh,
      @NonNull ObnetixMaterialButton btnSubmitConsent,
      @NonNull ObnetixMaterialCheckBox cbUserConsent, @NonNull ConstraintLayout clBottom,
      @NonNull LinearLayout clFailedWebView, @NonNull FrameLayout clUserConsent,
      @NonNull AppCompatTextView tvDesc, @NonNull WebView webView) {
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

  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params and is never attached here. The addView
    // below attaches it, and it needs a non-null parent when attachToParent is true.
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
    // The checks short-circuit, so only the first missing view is reported. For example, if
    // clBottom and webView are both absent, the message names clBottom and the WebView is never
    // looked up.
    missingId: {
      id = R.id.btnRefresh;
      ObnetixMaterialOutlineButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSubmitConsent;
      ObnetixMaterialButton btnSubmitConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitConsent == null) {
        break missingId;
      }

      id = R.id.cbUserConsent;
      ObnetixMaterialCheckBox cbUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbUserConsent == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clFailedWebView;
      LinearLayout clFailedWebView = ViewBindings.findChildViewById(rootView, id);
      if (clFailedWebView == null) {
        break missingId;
      }

      // The root doubles as clUserConsent. A root that is not a FrameLayout fails here with
      // ClassCastException, after the first five lookups have already passed.
      FrameLayout clUserConsent = (FrameLayout) rootView;

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityUserConsentBinding((FrameLayout) rootView, btnRefresh, btnSubmitConsent,
          cbUserConsent, clBottom, clFailedWebView, clUserConsent, tvDesc, webView);
    }
    // id keeps the value set just before the failing lookup. It is resolved to a full resource
    // name so the message points at the layout id, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
