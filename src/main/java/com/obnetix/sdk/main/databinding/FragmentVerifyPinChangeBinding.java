package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

import o.AppImageView;
import o.AppTextView;
import o.RootLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * View references for fragment_verify_pin_change; unlike the banking and setting layouts, there is
 * no description view.
 */
public final class FragmentVerifyPinChangeBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final AppImageView ivHeader;

  @NonNull
  public final ObnetixPinView spvPin;

  @NonNull
  public final AppTextView tvTitle;

  public FragmentVerifyPinChangeBinding(@NonNull RootLayout rootView,
      @NonNull AppImageView ivHeader, @NonNull ObnetixPinView spvPin,
      @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.spvPin = spvPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPinChangeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    // The first missing view among ivHeader, spvPin and tvTitle stops the checks and is the one
    // named.
    missingId: {
      id = R.id.ivHeader;
      AppImageView ivHeader = (AppImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.spvPin;
      ObnetixPinView spvPin = (ObnetixPinView) ViewFinder.findChildViewById(id, rootView);
      if (spvPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppTextView tvTitle = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RootLayout.
      return new FragmentVerifyPinChangeBinding((RootLayout) rootView, ivHeader, spvPin, tvTitle);
    }
    // id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
