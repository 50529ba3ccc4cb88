/*
 * Builds a date header from a transaction content entry, keeping only the entry's date.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI;

public final class BankingTrxResponseContentMapper extends Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header> {
   @Override
   public final BankingTrxResponseUI.Header map(BankingTrxResponseUI.Content dataModel) {
      // The date is passed on as the entry holds it, with no formatting.
      return new BankingTrxResponseUI.Header(dataModel.getDate());
   }
}
