/*
 * Binds swcMutation, the single required child of the banking mutation content item, to a holder
 * with its root ConstraintLayout. Only bind is offered, so the caller must already have inflated
 * the view. A missing swcMutation ends in a NullPointerException naming that id.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemBankingMutationContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixWalletChooser swcMutation;

  public ItemBankingMutationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixWalletChooser swcMutation) {
    this.rootView = rootView;
    this.swcMutation = swcMutation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankingMutationContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // With one lookup, a break here can only mean swcMutation was not found among the root's
      // descendants.
      id = R.id.swcMutation;
      ObnetixWalletChooser swcMutation = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcMutation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemBankingMutationContentBinding((ConstraintLayout) rootView, swcMutation);
    }
    // Builds the message from the resource name, which for this layout ends in id/swcMutation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
