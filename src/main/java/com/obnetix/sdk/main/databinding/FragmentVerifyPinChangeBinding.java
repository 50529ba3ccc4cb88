/*
 * View-binding holder for the PIN-change verification layout, which requires three children:
 * ivHeader, spvPin and tvTitle. inflate builds the tree from fragment_verify_pin_change and
 * delegates to bind. bind resolves each child by id and throws NullPointerException carrying the
 * resource name of the first one missing; otherwise it returns a holder whose fields never change.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentVerifyPinChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final ObnetixPinView spvPin;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentVerifyPinChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull ObnetixPinView spvPin,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.spvPin = spvPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; attachToParent decides that below and needs a
    // non-null parent when true.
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
    missingId: {
      // Checked first, so an absent ivHeader is reported even if the other two are also absent.
      id = R.id.ivHeader;
      AppCompatImageView ivHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.spvPin;
      // The cast relies on the layout declaring spvPin as an ObnetixPinView.
      ObnetixPinView spvPin = (ObnetixPinView) ViewBindings.findChildViewById(rootView, id);
      if (spvPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new FragmentVerifyPinChangeBinding((ConstraintLayout) rootView, ivHeader, spvPin, tvTitle);
    }
    // Throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
