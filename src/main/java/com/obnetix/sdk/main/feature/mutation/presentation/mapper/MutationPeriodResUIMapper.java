/*
 * Turns a list of mutation periods into display items. An item is marked available when its status
 * equals "Active", and that flag picks the matching download icon and text colour resources.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutationPeriodResUIMapper extends Mapper<List<MutationPeriodRes>, List<MutationPeriodResUI>> {
   public static final String INACTIVE_MUTATION_PERIOD = "Active";
   public static final Companion Companion = new Companion(null);

   @Override
   public final List<MutationPeriodResUI> map(List<MutationPeriodRes> dataModel) {
      // One item is added for each input period in input order, so an empty input yields an empty
      // list.
      ArrayList<MutationPeriodResUI> destination = new ArrayList<>();

      for (MutationPeriodRes it : dataModel) {
         // The match is exact and case-sensitive. A null status gives false, so that period shows
         // the inactive icon and the grey alpha colour.
         boolean isAvailable = Objects.equals(it.getStatus(), "Active");
         int icon = isAvailable ? R.drawable.ic_download_active : R.drawable.ic_download_inactive;
         int color = isAvailable ? R.color.colorDarkGrey : R.color.colorGreyAlpha;
         destination.add(new MutationPeriodResUI(it.getPeriod(), isAvailable, it.getMonthYear(), icon, color));
      }

      return destination;
   }

   /**
    * The companion holds no state. Its public constructor takes a marker argument that it ignores
    * and calls the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
