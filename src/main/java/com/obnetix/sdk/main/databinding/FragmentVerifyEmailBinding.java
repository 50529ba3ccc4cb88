/*
 * Binds the email-verification layout without data binding. inflate builds the view tree and hands
 * it to bind, which looks up nine required child views by id and wraps them with the root in a
 * holder whose fields are all final. getRoot returns the root ConstraintLayout. A missing child
 * stops bind with a NullPointerException naming that id, so a layout edit that drops or renames a
 * view fails at bind time rather than later on field access.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialOutlineButton btnChangeEmail;

  @NonNull
  public final ObnetixMaterialButton btnRefresh;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final ObnetixTextview tvResend;

  @NonNull
  public final AppCompatTextView tvResendTimer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given, without checks; only the bind path guarantees they are non-null.
   */
  public FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialOutlineButton btnChangeEmail,
      @NonNull ObnetixMaterialButton btnRefresh, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescription2,
      @NonNull AppCompatTextView tvEmail, @NonNull ObnetixTextview tvResend,
      @NonNull AppCompatTextView tvResendTimer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnRefresh = btnRefresh;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
    this.tvResendTimer = tvResendTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent supplies layout params but the view is not
    // added yet; it is added below only on request. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so missing views fail the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that came back null;
      // if btnRefresh and tvTitle are both absent, btnRefresh is reported because it is checked
      // earlier.
      id = R.id.btnChangeEmail;
      // findChildViewById searches the root's descendants; the cast throws ClassCastException if a
      // view with this id has a different type.
      ObnetixMaterialOutlineButton btnChangeEmail = (ObnetixMaterialOutlineButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ObnetixMaterialButton btnRefresh = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvResend;
      ObnetixTextview tvResend = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      AppCompatTextView tvResendTimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVerifyEmailBinding((ConstraintLayout) rootView, btnChangeEmail, btnRefresh,
          ivHeader, tvDescription, tvDescription2, tvEmail, tvResend, tvResendTimer, tvTitle);
    }
    // getResourceName yields the full package:id/name form, so a missing tvEmail gives a message
    // ending in id/tvEmail; an id unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
