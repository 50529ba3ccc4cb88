/*
 * Gives typed access to the activity_pin_change layout, whose FrameLayout root holds a
 * FragmentContainerView navHost. inflate builds the tree and passes the root to bind. bind casts
 * the root and finds navHost, and throws if navHost is absent.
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


public final class ActivityPinChangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPinChange;

  @NonNull
  public final FragmentContainerView navHost;

  public ActivityPinChangeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPinChange,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.flPinChange = flPinChange;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_pin_change, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinChangeBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds that view's id.
    int id;
    missingId: {
      // The root itself becomes flPinChange, so rootView and flPinChange end up as one object. A
      // root of another type throws ClassCastException.
      FrameLayout flPinChange = (FrameLayout) rootView;

      id = R.id.navHost;
      // findChildViewById searches below the root and returns null when navHost is absent.
      FragmentContainerView navHost =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityPinChangeBinding(flPinChange, flPinChange, navHost);
    }
    // navHost is the only lookup here, so any break names R.id.navHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
