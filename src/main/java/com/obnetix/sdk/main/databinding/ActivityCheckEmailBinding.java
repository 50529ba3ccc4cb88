/*
 * Binds the activity_check_email layout, with its image, verification button, description and
 * resend texts, to typed fields. Either inflate overload creates the tree and passes it to bind,
 * and bind can also be called on a tree that is already inflated. bind looks up six children in a
 * fixed order and builds the object only when all of them are found. The first missing one ends
 * binding with a NullPointerException naming its resource ID.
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
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityCheckEmailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ObnetixMaterialButton btnCheckVerification;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNotYetReceivedVerificationLink;

  @NonNull
  public final ObnetixTextview tvResendVerification;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns the fields; the references are not checked here, so presence is guaranteed only
   * when the object comes from bind.
   */
  public ActivityCheckEmailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ObnetixMaterialButton btnCheckVerification, @NonNull FrameLayout flEmail,
      @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvNotYetReceivedVerificationLink,
      @NonNull ObnetixTextview tvResendVerification,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnCheckVerification = btnCheckVerification;
    this.flEmail = flEmail;
    this.tvDesc = tvDesc;
    this.tvNotYetReceivedVerificationLink = tvNotYetReceivedVerificationLink;
    this.tvResendVerification = tvResendVerification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so a true attachToParent adds the root by hand
    // below. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: image, button, description, link text, resend text, title.
    // id is updated before each lookup, so the break reports the first child in that order that is
    // absent.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnCheckVerification;
      ObnetixMaterialButton btnCheckVerification =
          (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckVerification == null) {
        break missingId;
      }

      // The root is reused as this field instead of being searched for, so it is exactly the same
      // object as rootView.
      FrameLayout flEmail = (FrameLayout) rootView;

      id = R.id.tvDesc;
      AppCompatTextView tvDesc =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNotYetReceivedVerificationLink;
      AppCompatTextView tvNotYetReceivedVerificationLink =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotYetReceivedVerificationLink == null) {
        break missingId;
      }

      id = R.id.tvResendVerification;
      ObnetixTextview tvResendVerification =
          (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvResendVerification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCheckEmailBinding((FrameLayout) rootView, appCompatImageView,
          btnCheckVerification, flEmail, tvDesc, tvNotYetReceivedVerificationLink,
          tvResendVerification, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
