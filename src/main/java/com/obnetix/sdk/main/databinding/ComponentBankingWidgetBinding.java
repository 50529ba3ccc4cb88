/*
 * Binds the banking widget layout: the root ConstraintLayout plus six included state layouts
 * (error, loading, not registered, ongoing, registered, rejected), each wrapped in its own
 * binding. bind finds each included layout by id under the root and passes it to that layout's own
 * bind, so a failure in any nested binding surfaces from this call. The resulting object only
 * holds final references and has no logic of its own.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ComponentBankingWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSaldo;

  @NonNull
  public final ComponentWidgetErrorBinding layoutError;

  @NonNull
  public final ComponentLoadingBinding layoutLoading;

  @NonNull
  public final ComponentUnregisteredBinding layoutNotRegistered;

  @NonNull
  public final ComponentWidgetOngoingBinding layoutOngoing;

  @NonNull
  public final ComponentRegisteredBinding layoutRegistered;

  @NonNull
  public final ComponentWidgetRejectedBinding layoutRejected;

  public ComponentBankingWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSaldo, @NonNull ComponentWidgetErrorBinding layoutError,
      @NonNull ComponentLoadingBinding layoutLoading,
      @NonNull ComponentUnregisteredBinding layoutNotRegistered,
      @NonNull ComponentWidgetOngoingBinding layoutOngoing,
      @NonNull ComponentRegisteredBinding layoutRegistered,
      @NonNull ComponentWidgetRejectedBinding layoutRejected) {
    this.rootView = rootView;
    this.clSaldo = clSaldo;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutNotRegistered = layoutNotRegistered;
    this.layoutOngoing = layoutOngoing;
    this.layoutRegistered = layoutRegistered;
    this.layoutRejected = layoutRejected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBankingWidgetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a break leaves the labelled block it still holds the id
    // that was missing, which the code after the block turns into the message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clSaldo = (ConstraintLayout) rootView;

      // The includes are looked up in a fixed order, so if several are missing only the first in
      // the order error, loading, not registered, ongoing, registered, rejected is reported.
      id = R.id.layoutError;
      // Once found, each include is handed to its binding's bind, which throws its own
      // missing-view exception for an absent inner child, so the message can name an inner id
      // rather than one of these six.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ComponentWidgetErrorBinding binding_layoutError = ComponentWidgetErrorBinding.bind(layoutError);

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_layoutLoading = ComponentLoadingBinding.bind(layoutLoading);

      id = R.id.layoutNotRegistered;
      View layoutNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotRegistered == null) {
        break missingId;
      }
      ComponentUnregisteredBinding binding_layoutNotRegistered = ComponentUnregisteredBinding.bind(layoutNotRegistered);

      id = R.id.layoutOngoing;
      View layoutOngoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoing == null) {
        break missingId;
      }
      ComponentWidgetOngoingBinding binding_layoutOngoing = ComponentWidgetOngoingBinding.bind(layoutOngoing);

      id = R.id.layoutRegistered;
      View layoutRegistered = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistered == null) {
        break missingId;
      }
      ComponentRegisteredBinding binding_layoutRegistered = ComponentRegisteredBinding.bind(layoutRegistered);

      id = R.id.layoutRejected;
      View layoutRejected = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejected == null) {
        break missingId;
      }
      ComponentWidgetRejectedBinding binding_layoutRejected = ComponentWidgetRejectedBinding.bind(layoutRejected);

      // Reached only when all six includes were found and bound; rootView is passed twice, as root
      // and as clSaldo.
      return new ComponentBankingWidgetBinding((ConstraintLayout) rootView, clSaldo, binding_layoutError,
          binding_layoutLoading, binding_layoutNotRegistered, binding_layoutOngoing, binding_layoutRegistered,
          binding_layoutRejected);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, e.g. one ending in id/layoutRejected when only that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
