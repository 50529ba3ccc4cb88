package com.obnetix.sdk.main.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;

import o.SheetRootLayout;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Binding for the filter range list sheet: a ListView of ranges and a divider under a
 * SheetRootLayout root.
 */
public final class CustomBsFilterRangeBinding implements ViewBinding {
  @NonNull
  public final SheetRootLayout rootView;

  @NonNull
  public final ListView lvFilterRanges;

  @NonNull
  public final View vDivider;

  public CustomBsFilterRangeBinding(@NonNull SheetRootLayout rootView,
      @NonNull ListView lvFilterRanges, @NonNull View vDivider) {
    this.rootView = rootView;
    this.lvFilterRanges = lvFilterRanges;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final SheetRootLayout getRoot() {
    return rootView;
  }

  /**
   * Checks lvFilterRanges before vDivider and throws for the first one missing. A root that is not
   * a SheetRootLayout fails at the cast instead.
   */
  @NonNull
  public static CustomBsFilterRangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.ViewId.lvFilterRanges;
      ListView lvFilterRanges = (ListView) ViewFinder.findChildViewById(id, rootView);
      if (lvFilterRanges == null) {
        break missingId;
      }

      id = R.ViewId.vDivider;
      View vDivider = ViewFinder.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new CustomBsFilterRangeBinding((SheetRootLayout) rootView, lvFilterRanges, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
