package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;

import o.AppTextView;
import o.RootLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Bindings for the mutation list footer; clLoading and rootView refer to the same root view.
 */
public final class ItemBankingMutationFooterBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final RootLayout clLoading;

  @NonNull
  public final AppTextView loadstate;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Nothing checks that clLoading and rootView match; bind always passes the same view for both.
   */
  public ItemBankingMutationFooterBinding(@NonNull RootLayout rootView,
      @NonNull RootLayout clLoading, @NonNull AppTextView loadstate,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.loadstate = loadstate;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankingMutationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated view is the root; attachToParent with a null
    // parent throws NullPointerException.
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
      // root that is not a RootLayout throws ClassCastException here.
      RootLayout clLoading = (RootLayout) rootView;

      id = R.id.loadstate;
      AppTextView loadstate = (AppTextView) ViewFinder.findChildViewById(id, rootView);
      if (loadstate == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      return new ItemBankingMutationFooterBinding((RootLayout) rootView, clLoading, loadstate,
          pbLoading);
    }
    // Only loadstate or pbLoading can be reported, since clLoading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
