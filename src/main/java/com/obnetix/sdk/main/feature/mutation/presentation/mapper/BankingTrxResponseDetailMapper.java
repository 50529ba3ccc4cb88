/*
 * Converts a transaction content entry into its detail view model by formatting its timestamp into
 * readable text, running its amount through a shared string extension, and passing notes, category
 * and type through unchanged.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI;

import java.util.Locale;

import com.obnetix.sdk.main.presentation.extension.StringExtensionKt;
import org.joda.time.format.DateTimeFormat;

import org.joda.time.DateTime;

public final class BankingTrxResponseDetailMapper extends Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI> {
   @Override
   public final BankingTrxDetailResponseUI map(BankingTrxResponseUI.Content dataModel) {
      // The timestamp is read in the device's default time zone and printed with Indonesian month
      // abbreviations, as a two-digit day, month, four-digit year, a dash, then 24-hour hours,
      // minutes and seconds separated by spaced colons.
      String formattedDate = (new DateTime(dataModel.getDateMillis())).toString(DateTimeFormat.forPattern("dd MMM yyyy - HH : mm : ss").withLocale(new Locale("id")));
      String formattedAmount = StringExtensionKt.removeAmountMinus(dataModel.getAmount());
      return new BankingTrxDetailResponseUI(formattedDate, formattedAmount, dataModel.getNotes(), dataModel.getCategory(), dataModel.getType());
   }
}
