/*
 * Gives typed access to the fragment_on_boarding_banking_pin layout: a next button, a guideline
 * and a create-PIN title inside a ConstraintLayout root. inflate inflates the layout against
 * parent without attaching it, adds it to parent when attachToParent is true, and passes the root
 * to bind. bind resolves each child by id and throws on the first one that is absent.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import androidx.constraintlayout.widget.Guideline;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_on_boarding_banking_pin, with three required children under a ConstraintLayout
 * root.
 */
public final class FragmentOnBoardingBankingPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnNext;

  /**
   * A Guideline is a ConstraintLayout positioning helper. Even so, bind requires it like any other
   * child, and its absence raises the same error.
   */
  @NonNull
  public final Guideline hGuide;

  @NonNull
  public final AppCompatTextView tvCreatePinTitle;

  public FragmentOnBoardingBankingPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton btnNext, @NonNull Guideline hGuide,
      @NonNull AppCompatTextView tvCreatePinTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.hGuide = hGuide;
    this.tvCreatePinTitle = tvCreatePinTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBankingPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_on_boarding_banking_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBankingPinBinding bind(@NonNull View rootView) {
    int id;
    // The children are searched in the order button, guideline, title. If both the guideline and
    // the title are absent, the exception names hGuide, because the block is left before
    // tvCreatePinTitle is looked up.
    missingId: {
      id = R.id.btnNext;
      ObnetixMaterialButton btnNext = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.hGuide;
      Guideline hGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (hGuide == null) {
        break missingId;
      }

      id = R.id.tvCreatePinTitle;
      AppCompatTextView tvCreatePinTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePinTitle == null) {
        break missingId;
      }

      // The root itself is not looked up. A non-ConstraintLayout root throws ClassCastException.
      return new FragmentOnBoardingBankingPinBinding((ConstraintLayout) rootView, btnNext, hGuide,
          tvCreatePinTitle);
    }
    // The resource name of the missing view is built from the id still held when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
