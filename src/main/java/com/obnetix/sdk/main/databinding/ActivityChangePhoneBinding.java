/*
 * Binds the activity_change_phone layout to typed, final view fields so callers reach each widget
 * without their own lookups. inflate builds the view tree and hands it to bind. bind finds every
 * required child by ID, checks that it is present and passes all of them to the constructor. If a
 * required child is absent, binding stops with a NullPointerException that names that view's ID.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnChangePhone;

  @NonNull
  public final TextInputEditText etCurrentPhone;

  @NonNull
  public final ObnetixEditText etNewPhone;

  @NonNull
  public final FrameLayout flChangePhone;

  @NonNull
  public final TextInputLayout ilCurrentPhone;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvNewPhone;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * verifies them before calling this.
   */
  public ActivityChangePhoneBinding(@NonNull FrameLayout rootView,
      @NonNull ObnetixMaterialButton btnChangePhone, @NonNull TextInputEditText etCurrentPhone,
      @NonNull ObnetixEditText etNewPhone, @NonNull FrameLayout flChangePhone,
      @NonNull TextInputLayout ilCurrentPhone,
      @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView tvNewPhone) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.etCurrentPhone = etCurrentPhone;
    this.etNewPhone = etNewPhone;
    this.flChangePhone = flChangePhone;
    this.ilCurrentPhone = ilCurrentPhone;
    this.linearLayout = linearLayout;
    this.tvNewPhone = tvNewPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when given, parent only shapes the root's layout params.
    // Attaching is done by addView on the next lines, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view in lookup order. For example, if both etCurrentPhone and tvNewPhone are missing, id
    // holds R.id.etCurrentPhone.
    missingId: {
      id = R.id.btnChangePhone;
      ObnetixMaterialButton btnChangePhone =
          (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.etCurrentPhone;
      TextInputEditText etCurrentPhone =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPhone == null) {
        break missingId;
      }

      id = R.id.etNewPhone;
      ObnetixEditText etNewPhone =
          (ObnetixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      // This is the root itself, not a searched child, so it can never be reported as missing. A
      // root of another type throws ClassCastException here.
      FrameLayout flChangePhone = (FrameLayout) rootView;

      id = R.id.ilCurrentPhone;
      TextInputLayout ilCurrentPhone =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilCurrentPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvNewPhone;
      AppCompatTextView tvNewPhone =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((FrameLayout) rootView, btnChangePhone, etCurrentPhone,
          etNewPhone, flChangePhone, ilCurrentPhone, linearLayout, tvNewPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
