package com.obnetix.sdk.main.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for the filter range list sheet: a ListView of ranges and a divider under a
 * ConstraintLayout root.
 */
public final class CustomBsFilterRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListView lvFilterRanges;

  @NonNull
  public final View vDivider;

  public CustomBsFilterRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvFilterRanges, @NonNull View vDivider) {
    this.rootView = rootView;
    this.lvFilterRanges = lvFilterRanges;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks lvFilterRanges before vDivider and throws for the first one missing. A root that is not
   * a ConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static CustomBsFilterRangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.lvFilterRanges;
      ListView lvFilterRanges = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvFilterRanges == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new CustomBsFilterRangeBinding((ConstraintLayout) rootView, lvFilterRanges, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
