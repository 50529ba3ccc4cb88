/*
 * Binds the activity_email_verification layout, which holds a fragment container under a
 * FrameLayout root. inflate creates the tree and passes it to bind. bind checks the single
 * searched child, navHost, and then builds the object.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.obnetix.sdk.main.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmailVerification;

  @NonNull
  public final FragmentContainerView navHost;

  public ActivityEmailVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmailVerification, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.flEmailVerification = flEmailVerification;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent is handled by the addView call,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as this field without a lookup, so only navHost can be missing. A root
      // of another type throws ClassCastException.
      FrameLayout flEmailVerification = (FrameLayout) rootView;

      id = R.id.navHost;
      FragmentContainerView navHost =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((FrameLayout) rootView, flEmailVerification,
          navHost);
    }
    // This is reachable only when navHost is null, so id always holds R.id.navHost here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
