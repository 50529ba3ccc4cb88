/*
 * Resolves data binding objects for six layouts. A layout resource id is mapped to a small local
 * id, the root view's tag is checked against the expected "layout/<name>_0" string, and the
 * matching binding class is constructed. Two reverse tables turn tags back into layout ids and
 * variable ids back into names, and they must stay consistent with the forward table and with BR.
 * All three tables are filled in static initializers before any method can run.
 */
package com.obnetix.sdk.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.sdk.main.databinding.ActivityTrxBankingBindingImpl;
import com.obnetix.sdk.main.databinding.ComponentBankingMutationBindingImpl;
import com.obnetix.sdk.main.databinding.ComponentBankingMutationFilterBindingImpl;
import com.obnetix.sdk.main.databinding.CustomObnetixPinviewBindingImpl;
import com.obnetix.sdk.main.databinding.FragmentBankingMutationDetailBindingImpl;
import com.obnetix.sdk.main.databinding.FragmentVerifyCurrentPinChangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYTRXBANKING = 1;

  private static final int LAYOUT_COMPONENTBANKINGMUTATION = 2;

  private static final int LAYOUT_COMPONENTBANKINGMUTATIONFILTER = 3;

  private static final int LAYOUT_CUSTOMSENYUMKUPINVIEW = 4;

  private static final int LAYOUT_FRAGMENTBANKINGMUTATIONDETAIL = 5;

  private static final int LAYOUT_FRAGMENTVERIFYCURRENTPINCHANGE = 6;

  /**
   * Keyed by R.layout id. Every entry needs a matching case in getDataBinder and a matching tag in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trx_banking, LAYOUT_ACTIVITYTRXBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_banking_mutation, LAYOUT_COMPONENTBANKINGMUTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_banking_mutation_filter, LAYOUT_COMPONENTBANKINGMUTATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_obnetix_pinview, LAYOUT_CUSTOMSENYUMKUPINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banking_mutation_detail, LAYOUT_FRAGMENTBANKINGMUTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_current_pin_change, LAYOUT_FRAGMENTVERIFYCURRENTPINCHANGE);
  }

  /**
   * Returns null for layouts not in the table. For a known layout, a missing tag throws
   * RuntimeException and any other tag than the expected one throws IllegalArgumentException.
   * Example: R.layout.custom_obnetix_pinview looks up 4, and the tag
   * "layout/custom_obnetix_pinview_0" yields a CustomObnetixPinviewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRXBANKING: {
          if ("layout/activity_trx_banking_0".equals(tag)) {
            return new ActivityTrxBankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trx_banking is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBANKINGMUTATION: {
          if ("layout/component_banking_mutation_0".equals(tag)) {
            return new ComponentBankingMutationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_banking_mutation is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBANKINGMUTATIONFILTER: {
          if ("layout/component_banking_mutation_filter_0".equals(tag)) {
            return new ComponentBankingMutationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_banking_mutation_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSENYUMKUPINVIEW: {
          if ("layout/custom_obnetix_pinview_0".equals(tag)) {
            return new CustomObnetixPinviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_obnetix_pinview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKINGMUTATIONDETAIL: {
          if ("layout/fragment_banking_mutation_detail_0".equals(tag)) {
            return new FragmentBankingMutationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banking_mutation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCURRENTPINCHANGE: {
          if ("layout/fragment_verify_current_pin_change_0".equals(tag)) {
            return new FragmentVerifyCurrentPinChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_current_pin_change is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Every path returns null. A null or empty array returns before the lookup, and for a known
   * layout the only effect is the RuntimeException when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks above: maps a tag string to its R.layout id, with 0 for a null or
   * unrecognized tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for ids 0 to 3 and null for any other id, since SparseArray.get
   * yields null when the key is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list holding the base adapters mapper on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Each key must equal the same-named constant in BR, e.g. 2 for "pIN".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(2, "pIN");
      sKeys.put(3, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder compares against, so a tag changed in one place
     * must change in both.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_trx_banking_0", R.layout.activity_trx_banking);
      sKeys.put("layout/component_banking_mutation_0", R.layout.component_banking_mutation);
      sKeys.put("layout/component_banking_mutation_filter_0", R.layout.component_banking_mutation_filter);
      sKeys.put("layout/custom_obnetix_pinview_0", R.layout.custom_obnetix_pinview);
      sKeys.put("layout/fragment_banking_mutation_detail_0", R.layout.fragment_banking_mutation_detail);
      sKeys.put("layout/fragment_verify_current_pin_change_0", R.layout.fragment_verify_current_pin_change);
    }
  }
}
