package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;

import o.FailedWebViewLayout;
import o.ViewBinding;
import common.ViewFinder;

/**
 * Binding for fragment_banking_mutation. llBankingMutation and llFilter share a type but are
 * separate ids, each required.
 */
public final class FragmentBankingMutationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout clMutation;

  @NonNull
  public final FailedWebViewLayout llBankingMutation;

  @NonNull
  public final FailedWebViewLayout llFilter;

  @NonNull
  public final ScrollView nsBankingMutation;

  public FragmentBankingMutationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clMutation, @NonNull FailedWebViewLayout llBankingMutation,
      @NonNull FailedWebViewLayout llFilter, @NonNull ScrollView nsBankingMutation) {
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
    // The parent is used only for layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_banking_mutation, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankingMutationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMutation is the root FrameLayout itself, so it is assigned before any lookup and refers
      // to the same view as rootView.
      FrameLayout clMutation = (FrameLayout) rootView;

      id = R.id.llBankingMutation;
      FailedWebViewLayout llBankingMutation = (FailedWebViewLayout) ViewFinder.findViewById(id, rootView);
      if (llBankingMutation == null) {
        break missingId;
      }

      id = R.id.llFilter;
      FailedWebViewLayout llFilter = (FailedWebViewLayout) ViewFinder.findViewById(id, rootView);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.nsBankingMutation;
      ScrollView nsBankingMutation = (ScrollView) ViewFinder.findViewById(id, rootView);
      if (nsBankingMutation == null) {
        break missingId;
      }

      return new FragmentBankingMutationBinding((FrameLayout) rootView, clMutation,
          llBankingMutation, llFilter, nsBankingMutation);
    }
    // Reached only through break. getResourceName turns the int id into a readable package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
