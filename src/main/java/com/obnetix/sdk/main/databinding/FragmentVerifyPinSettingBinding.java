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
 * View references for fragment_verify_pin_setting; same four children as the banking layout.
 */
public final class FragmentVerifyPinSettingBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final AppImageView ivHeader;

  @NonNull
  public final ObnetixPinView spvPin;

  @NonNull
  public final AppTextView tvDescription;

  @NonNull
  public final AppTextView tvTitle;

  public FragmentVerifyPinSettingBinding(@NonNull RootLayout rootView,
      @NonNull AppImageView ivHeader, @NonNull ObnetixPinView spvPin,
      @NonNull AppTextView tvDescription, @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.spvPin = spvPin;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the returned root is always the inflated view;
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_verify_pin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPinSettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    // The first null lookup ends the block, so when several views are missing only the earliest in
    // this order is reported.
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

      id = R.id.tvDescription;
      AppTextView tvDescription = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppTextView tvTitle = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a RootLayout.
      return new FragmentVerifyPinSettingBinding((RootLayout) rootView, ivHeader, spvPin,
          tvDescription, tvTitle);
    }
    // id is left at the failed lookup and is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
