/*
 * Wraps the custom_obnetix_text_field layout. inflate creates the view tree from that layout
 * resource and hands its root to bind. bind looks up eight child views by ID in a fixed order
 * inside a labeled block and returns an instance that holds them, with the root itself stored
 * twice. The first ID that yields no view breaks out of the block to code that turns the ID into
 * its resource name and throws NullPointerException. A child of the wrong class fails at its cast
 * with ClassCastException instead.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnetix.sdk.main.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

/**
 * Holds the views of the custom_obnetix_text_field layout. Every field is set once in the
 * constructor, and bind never passes a null, so callers need no null checks.
 */
public final class CustomObnetixTextFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivLeadingIcon;

  @NonNull
  public final LinearLayout llEditText;

  /**
   * Holds the same object as rootView, because bind casts the root itself for this field rather
   * than looking up a child. Changes made through either field affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout llcEditText;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tvDisabledEditText;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMandatory;

  @NonNull
  public final AppCompatTextView tvRightHelper;

  public CustomObnetixTextFieldBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivLeadingIcon,
      @NonNull LinearLayout llEditText,
      @NonNull ConstraintLayout llcEditText,
      @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView tvDisabledEditText,
      @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvMandatory,
      @NonNull AppCompatTextView tvRightHelper) {
    this.rootView = rootView;
    this.acivLeadingIcon = acivLeadingIcon;
    this.llEditText = llEditText;
    this.llcEditText = llcEditText;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.tvDisabledEditText = tvDisabledEditText;
    this.tvLabel = tvLabel;
    this.tvMandatory = tvMandatory;
    this.tvRightHelper = tvRightHelper;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomObnetixTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. parent then only supplies layout
    // parameters, and the call returns the layout's own root instead of parent. The root is added
    // by hand below.
    View root = inflater.inflate(R.layout.custom_obnetix_text_field, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomObnetixTextFieldBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after any break it still holds the ID whose lookup
    // failed, which the error message reports.
    int id;
    missingId: {
      id = R.id.acivLeadingIcon;
      AppCompatImageView acivLeadingIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (acivLeadingIcon == null) {
        break missingId;
      }

      id = R.id.llEditText;
      LinearLayout llEditText =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditText == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, after the two earlier lookups have already
      // succeeded.
      ConstraintLayout llcEditText = (ConstraintLayout) rootView;

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvDisabledEditText;
      AppCompatTextView tvDisabledEditText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledEditText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      AppCompatTextView tvMandatory =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvRightHelper;
      AppCompatTextView tvRightHelper =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightHelper == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views. The root is cast again for the
      // rootView parameter.
      return new CustomObnetixTextFieldBinding((ConstraintLayout) rootView, acivLeadingIcon, llEditText,
          llcEditText, textInputEditText, textInputLayout, tvDisabledEditText, tvLabel,
          tvMandatory, tvRightHelper);
    }
    // getResourceName gives the full package:type/entry form of the failing ID, so the message
    // names the exact view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
