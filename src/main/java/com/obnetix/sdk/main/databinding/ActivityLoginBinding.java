/*
 * Wraps one inflated login layout in typed references, so callers reach its button, checkbox, two
 * text fields, card, image and text views without repeated lookups. Callers either use one of the
 * two inflate overloads, which both end in bind, or call bind directly on a view they already
 * hold. bind resolves each child by resource ID, casts it to its declared type and hands all of
 * them to the constructor in one call. Apart from these final references the class holds no state.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialCheckBox;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Holds the views of the SDK's login layout (activity_login in the SDK; obnetix_activity_login here, where
 * the app and the SDK share one resource set and the app has its own activity_login). Every field is non-null once bind returns, because
 * any missing child aborts construction.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root; bind passes the same ConstraintLayout for this field and for clLogin, so both
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnLogin;

  @NonNull
  public final ObnetixMaterialCheckBox cbRememberMe;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final MaterialCardView cvLogin;

  @NonNull
  public final ObnetixEditText etPassword;

  @NonNull
  public final ObnetixEditText etUsername;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final ObnetixTextview tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  @NonNull
  public final ObnetixTextview tvRegisterNow;

  /**
   * Stores the views exactly as given and checks none of them; only bind guarantees that each
   * argument was found and cast, so a direct caller must supply matching views itself.
   */
  public ActivityLoginBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ObnetixMaterialButton btnLogin,
      @NonNull final ObnetixMaterialCheckBox cbRememberMe, @NonNull final ConstraintLayout clLogin,
      @NonNull final MaterialCardView cvLogin, @NonNull final ObnetixEditText etPassword,
      @NonNull final ObnetixEditText etUsername, @NonNull final AppCompatImageView ivLogin,
      @NonNull final ObnetixTextview tvForgetPassword, @NonNull final AppCompatTextView tvNoAccount,
      @NonNull final ObnetixTextview tvRegisterNow) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.clLogin = clLogin;
    this.cvLogin = cvLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLogin = ivLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNoAccount = tvNoAccount;
    this.tvRegisterNow = tvRegisterNow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it; attach
    // is always false here, because inflating with attach set to true would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.obnetix_activity_login, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, since addView is then
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below reports.
    int id;
    // The first required child that cannot be found aborts binding with its resource name.
    missingId: {
      id = R.id.btn_login;
      // The cast is unchecked, so a view found under this ID but of an incompatible class throws
      // ClassCastException rather than the missing-view error.
      ObnetixMaterialButton btnLogin = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_remember_me;
      ObnetixMaterialCheckBox cbRememberMe = (ObnetixMaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      // The root itself serves as clLogin instead of being looked up by ID, so the layout's root
      // must be an ConstraintLayout. Any other root type fails here with ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout clLogin = (ConstraintLayout) rootView;

      id = R.id.cvLogin;
      MaterialCardView cvLogin = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      ObnetixEditText etPassword = (ObnetixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      ObnetixEditText etUsername = (ObnetixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      AppCompatImageView ivLogin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      ObnetixTextview tvForgetPassword = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      AppCompatTextView tvNoAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;      }

      id = R.id.tvRegisterNow;
      ObnetixTextview tvRegisterNow = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;      }
      // The same object fills both rootView and clLogin, so getRoot() and clLogin return one
      // ConstraintLayout.
      return new ActivityLoginBinding(clLogin, btnLogin, cbRememberMe,
          clLogin, cvLogin, etPassword, etUsername, ivLogin, tvForgetPassword,
          tvNoAccount, tvRegisterNow);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // '<package>:id/et_password' when the password field is absent; only the first absent view in
    // lookup order is named, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
