/*
 * Binds the fragment_banking_mutation layout: a FrameLayout root that contains two LinearLayouts
 * and a ScrollView, each found by id. inflate builds the layout detached and attaches it only when
 * attachToParent is true, then calls bind to resolve the children. If any required child is
 * missing, bind throws a NullPointerException that names that child's resource.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

public final class FragmentBankingMutationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind does not search for this view; it sets it to the root, so it and rootView are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout clMutation;

  @NonNull
  public final LinearLayout llBankingMutation;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ScrollView nsBankingMutation;

  public FragmentBankingMutationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clMutation, @NonNull LinearLayout llBankingMutation,
      @NonNull LinearLayout llFilter, @NonNull ScrollView nsBankingMutation) {
    this.rootView = rootView;
    this.clMutation = clMutation;
    this.llBankingMutation = llBankingMutation;
    this.llFilter = llFilter;
    this.nsBankingMutation = nsBankingMutation;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankingMutationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_banking_mutation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankingMutationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, and the first absent view's id is the value left in id when
    // the block is exited.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a missing child could be reported.
      FrameLayout clMutation = (FrameLayout) rootView;

      id = R.id.llBankingMutation;
      LinearLayout llBankingMutation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankingMutation == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.nsBankingMutation;
      ScrollView nsBankingMutation = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsBankingMutation == null) {
        break missingId;
      }

      return new FragmentBankingMutationBinding((FrameLayout) rootView, clMutation,
          llBankingMutation, llFilter, nsBankingMutation);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
