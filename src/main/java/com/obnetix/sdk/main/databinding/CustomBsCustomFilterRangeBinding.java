package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixDropdown;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import o.SheetRootLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Binding for the custom filter range sheet. Its root is a SheetRootLayout, not the RootLayout
 * used by the widget bindings.
 */
public final class CustomBsCustomFilterRangeBinding implements ViewBinding {
  @NonNull
  public final SheetRootLayout rootView;

  @NonNull
  public final ObnetixTextview btnCancel;

  @NonNull
  public final ObnetixTextview btnOk;

  @NonNull
  public final ObnetixDropdown ddEndDate;

  @NonNull
  public final ObnetixDropdown ddStartDate;

  @NonNull
  public final View vDivider;

  public CustomBsCustomFilterRangeBinding(@NonNull SheetRootLayout rootView,
      @NonNull ObnetixTextview btnCancel, @NonNull ObnetixTextview btnOk,
      @NonNull ObnetixDropdown ddEndDate, @NonNull ObnetixDropdown ddStartDate,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ddEndDate = ddEndDate;
    this.ddStartDate = ddStartDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final SheetRootLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup yields null when the id is not found under rootView. The first null ends the
   * search, and the NullPointerException below carries that id's resource name.
   */
  @NonNull
  public static CustomBsCustomFilterRangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.ViewId.btnCancel;
      ObnetixTextview btnCancel = (ObnetixTextview) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewId.btnOk;
      ObnetixTextview btnOk = (ObnetixTextview) ViewFinder.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewId.ddEndDate;
      ObnetixDropdown ddEndDate = (ObnetixDropdown) ViewFinder.findChildViewById(id, rootView);
      if (ddEndDate == null) {
        break missingId;
      }

      // ddEndDate is looked up before ddStartDate, so if both are absent the error reports the end
      // date dropdown.
      id = R.ViewId.ddStartDate;
      ObnetixDropdown ddStartDate = (ObnetixDropdown) ViewFinder.findChildViewById(id, rootView);
      if (ddStartDate == null) {
        break missingId;
      }

      id = R.ViewId.vDivider;
      View vDivider = ViewFinder.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // Because of this cast, only a SheetRootLayout root can be bound. Any other root throws
      // ClassCastException.
      return new CustomBsCustomFilterRangeBinding((SheetRootLayout) rootView, btnCancel, btnOk,
          ddEndDate, ddStartDate, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
