package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppTextView;
import common.HelpGuideView;
import common.RootLayout;
import o.ViewBinding;
import common.ViewFinder;

/**
 * Binding for fragment_on_boarding_banking_pin, with three required children under a RootLayout
 * root.
 */
public final class FragmentOnBoardingBankingPinBinding implements ViewBinding {
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnNext;

  @NonNull
  public final HelpGuideView hGuide;

  @NonNull
  public final AppTextView tvCreatePinTitle;

  public FragmentOnBoardingBankingPinBinding(@NonNull RootLayout rootView,
      @NonNull ObnetixMaterialButton btnNext, @NonNull HelpGuideView hGuide,
      @NonNull AppTextView tvCreatePinTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.hGuide = hGuide;
    this.tvCreatePinTitle = tvCreatePinTitle;
  }

  @Override
  @NonNull
  public final RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBankingPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_banking_pin, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBankingPinBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception names the first missing view in the order
    // btnNext, hGuide, tvCreatePinTitle.
    int id;
    missingId: {
      id = R.id.btnNext;
      ObnetixMaterialButton btnNext = (ObnetixMaterialButton) ViewFinder.findViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.hGuide;
      HelpGuideView hGuide = (HelpGuideView) ViewFinder.findViewById(id, rootView);
      if (hGuide == null) {
        break missingId;
      }

      id = R.id.tvCreatePinTitle;
      AppTextView tvCreatePinTitle = (AppTextView) ViewFinder.findViewById(id, rootView);
      if (tvCreatePinTitle == null) {
        break missingId;
      }

      // The root itself is not looked up. A non-RootLayout root throws ClassCastException.
      return new FragmentOnBoardingBankingPinBinding((RootLayout) rootView, btnNext, hGuide,
          tvCreatePinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
