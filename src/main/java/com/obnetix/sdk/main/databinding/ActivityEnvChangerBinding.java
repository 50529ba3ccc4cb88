/*
 * Binds the activity_env_changer layout: three text inputs, a button, two text views and three
 * separator views. inflate creates the tree and passes it to bind. bind searches for nine children
 * in a fixed order and builds the object only when every one is found. If one is missing, binding
 * stops with a NullPointerException that names the first absent ID.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for activity_env_changer. Here the root is a ConstraintLayout rather than a
 * FrameLayout, and getRoot returns that type.
 */
public final class ActivityEnvChangerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatButton btnChose;

  @NonNull
  public final EditText etClientId;

  @NonNull
  public final EditText etClientSecret;

  @NonNull
  public final EditText etWidgetKey;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Separators are held as plain View, because only their presence matters to the binding and no
   * widget methods are needed.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  /**
   * Assigns each reference without any check. Only objects made by bind are sure to hold views
   * that were all found in one tree.
   */
  public ActivityEnvChangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView1,
      @NonNull AppCompatButton btnChose,
      @NonNull EditText etClientId, @NonNull EditText etClientSecret, @NonNull EditText etWidgetKey,
      @NonNull AppCompatTextView tvVersion, @NonNull View vSeparator1,
      @NonNull View vSeparator2, @NonNull View vSeparator3) {
    this.rootView = rootView;
    this.appCompatTextView1 = appCompatTextView1;
    this.btnChose = btnChose;
    this.etClientId = etClientId;
    this.etClientSecret = etClientSecret;
    this.etWidgetKey = etWidgetKey;
    this.tvVersion = tvVersion;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. Attaching is done separately by addView, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_env_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvChangerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, in the order text view, button, three inputs, version text
    // and three separators. A break therefore leaves the ID of the earliest child that is absent.
    missingId: {
      id = R.id.appCompatTextView1;
      AppCompatTextView appCompatTextView1 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.btnChose;
      AppCompatButton btnChose =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChose == null) {
        break missingId;
      }

      id = R.id.etClientId;
      // The three input lookups cast to EditText. A view with a matching ID but a different class
      // throws ClassCastException instead of being reported as missing.
      EditText etClientId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etClientId == null) {
        break missingId;
      }

      id = R.id.etClientSecret;
      EditText etClientSecret = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etClientSecret == null) {
        break missingId;
      }

      id = R.id.etWidgetKey;
      EditText etWidgetKey = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWidgetKey == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vSeparator1;
      // This lookup has no cast, so a view of any class with this ID is accepted; only its
      // presence is checked.
      View vSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.vSeparator3;
      View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // ConstraintLayout. That failure is not reported as a missing view.
      return new ActivityEnvChangerBinding((ConstraintLayout) rootView, appCompatTextView1, btnChose,
          etClientId, etClientSecret, etWidgetKey, tvVersion, vSeparator1, vSeparator2,
          vSeparator3);
    }
    // id still holds the value set just before the failing lookup. For example, it holds
    // R.id.vSeparator2 when only that separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
