/*
 * Gives typed access to a loading card: a MaterialCardView root holding a ProgressBar and a text
 * view. There is no inflate method here, so callers inflate the layout themselves and pass its
 * root to bind. bind finds both children by id and throws with the missing view's resource name if
 * either is absent.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;


public final class CardLoadingDialogBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ProgressBar pbLoading;

  public final AppCompatTextView tvLoading;

  public CardLoadingDialogBinding(MaterialCardView rootView,
      ProgressBar pbLoading, AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The root is cast to MaterialCardView only after both children are found, so a wrong root type
   * surfaces as ClassCastException, not as the missing-view message.
   */
  public static CardLoadingDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new CardLoadingDialogBinding((MaterialCardView) rootView, pbLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
