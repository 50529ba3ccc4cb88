/*
 * Gives typed access to the views of the activity_usb_debugging_detected layout. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and throws as
 * soon as one is absent. The root FrameLayout is kept twice, as rootView and as flRoot, so both
 * fields point to the same object.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityUsbDebuggingDetectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnDeactivateUsbDebugging;

  /**
   * Same object as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivUsbDebugging;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityUsbDebuggingDetectedBinding(@NonNull FrameLayout rootView,
      @NonNull ObnetixMaterialButton btnDeactivateUsbDebugging, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView ivUsbDebugging, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDeactivateUsbDebugging = btnDeactivateUsbDebugging;
    this.flRoot = flRoot;
    this.ivUsbDebugging = ivUsbDebugging;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsbDebuggingDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsbDebuggingDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usb_debugging_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsbDebuggingDetectedBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order and the first null decides the reported id. For example, if
    // ivUsbDebugging and tvTitle are both absent, the message names ivUsbDebugging.
    missingId: {
      id = R.id.btnDeactivateUsbDebugging;
      ObnetixMaterialButton btnDeactivateUsbDebugging = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivateUsbDebugging == null) {
        break missingId;
      }

      // No lookup here, because the root is the flRoot view. The cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivUsbDebugging;
      AppCompatImageView ivUsbDebugging = ViewBindings.findChildViewById(rootView, id);
      if (ivUsbDebugging == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUsbDebuggingDetectedBinding((FrameLayout) rootView,
          btnDeactivateUsbDebugging, flRoot, ivUsbDebugging, tvTitle);
    }
    // Reached only through a break, so id still holds the id that failed. It is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
