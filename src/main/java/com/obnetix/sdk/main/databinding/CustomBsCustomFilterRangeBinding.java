/*
 * Binds the views of a filter-range sheet. bind finds the cancel and OK text buttons, the end and
 * start date dropdowns, and a divider below the given root. It then builds the binding with the
 * root cast to ConstraintLayout. A missing view ends the lookup at once with a
 * NullPointerException that names its resource, and the constructor is the only place the final
 * fields are set.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixDropdown;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for the custom filter range sheet. Its root is a ConstraintLayout, not the ConstraintLayout
 * used by the widget bindings.
 */
public final class CustomBsCustomFilterRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixTextview btnCancel;

  @NonNull
  public final ObnetixTextview btnOk;

  @NonNull
  public final ObnetixDropdown ddEndDate;

  @NonNull
  public final ObnetixDropdown ddStartDate;

  /**
   * A plain View, so bind accepts a view of any type that carries this id.
   */
  @NonNull
  public final View vDivider;

  public CustomBsCustomFilterRangeBinding(@NonNull ConstraintLayout rootView,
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
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order btnCancel, btnOk, ddEndDate, ddStartDate, vDivider. For example, if
   * ddEndDate and vDivider are both absent, the block breaks at ddEndDate and only that name is
   * reported. A view found with the wrong class fails its cast with ClassCastException rather than
   * this error.
   */
  @NonNull
  public static CustomBsCustomFilterRangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ObnetixTextview btnCancel = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ObnetixTextview btnOk = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ddEndDate;
      ObnetixDropdown ddEndDate = (ObnetixDropdown) ViewBindings.findChildViewById(rootView, id);
      if (ddEndDate == null) {
        break missingId;
      }

      id = R.id.ddStartDate;
      ObnetixDropdown ddStartDate = (ObnetixDropdown) ViewBindings.findChildViewById(rootView, id);
      if (ddStartDate == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Because of this cast, only a ConstraintLayout root can be bound. Any other root throws
      // ClassCastException.
      return new CustomBsCustomFilterRangeBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          ddEndDate, ddStartDate, vDivider);
    }
    // Turns the int id still held at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
