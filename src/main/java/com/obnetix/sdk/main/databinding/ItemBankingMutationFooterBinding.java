/*
 * Binds the footer item of the banking mutation list, whose root ConstraintLayout also serves as
 * clLoading and contains the loadstate text and the pbLoading progress bar. inflate creates the
 * tree from item_banking_mutation_footer and calls bind. bind checks loadstate and then pbLoading,
 * and throws NullPointerException naming the first one absent. rootView and clLoading end up as
 * the same object, so changes made through either field affect the same view.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemBankingMutationFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatTextView loadstate;

  @NonNull
  public final ProgressBar pbLoading;

  public ItemBankingMutationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull AppCompatTextView loadstate,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.loadstate = loadstate;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankingMutationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below only when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_banking_mutation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankingMutationFooterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never be the missing view; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clLoading = (ConstraintLayout) rootView;

      // Only two lookups can fail, so the reported id is loadstate or pbLoading, and it is
      // loadstate when both are absent.
      id = R.id.loadstate;
      AppCompatTextView loadstate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (loadstate == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clLoading; this second cast cannot
      // fail once the earlier one has succeeded.
      return new ItemBankingMutationFooterBinding((ConstraintLayout) rootView, clLoading, loadstate,
          pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
