/*
 * Binds the loading dialog layout, whose cardLoading child is itself wrapped by a nested
 * CardLoadingDialogBinding built from that child view. bind finds cardLoading and binds it, then
 * finds pbLogin and tvLoading. A null lookup ends the labeled block and is reported by resource
 * name in a NullPointerException.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DfLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so the card's inner views are reached through this
   * field's own members.
   */
  @NonNull
  public final CardLoadingDialogBinding cardLoading;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final AppCompatTextView tvLoading;

  public DfLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardLoadingDialogBinding cardLoading, @NonNull ProgressBar pbLogin,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.cardLoading = cardLoading;
    this.pbLogin = pbLogin;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardLoading;
      // Looked up as a plain View because it is handed to CardLoadingDialogBinding.bind instead of
      // being cast.
      View cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws ends the method
      // before pbLogin or tvLoading is searched.
      CardLoadingDialogBinding binding_cardLoading = CardLoadingDialogBinding.bind(cardLoading);

      id = R.id.pbLogin;
      ProgressBar pbLogin = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after every lookup has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DfLoadingBinding(rootLayout, binding_cardLoading, pbLogin, tvLoading);
    }
    // Only a null from one of this method's own three lookups reaches this point; an exception
    // thrown inside the nested bind does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
