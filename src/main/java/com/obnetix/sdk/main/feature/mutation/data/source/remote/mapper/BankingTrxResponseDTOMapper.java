/*
 * Maps a single transaction DTO to the domain transaction, doing the same field copy that the
 * paged mapper performs inline for each list entry.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxResponseDTO;
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BankingTrxResponseDTOMapper extends Mapper<BankingTrxResponseDTO, BankingTrxResponse> {

    @Override
    public BankingTrxResponse map(final BankingTrxResponseDTO bankingTrxResponseDTO) {
        Intrinsics.checkNotNullParameter(bankingTrxResponseDTO, "dataModel");
        // Arguments go in the order id, type, date, amount, notes, category, createdAt, so
        // category is passed after notes.
        return new BankingTrxResponse(bankingTrxResponseDTO.getId(), bankingTrxResponseDTO.getType(), bankingTrxResponseDTO.getDate(), bankingTrxResponseDTO.getAmount(), bankingTrxResponseDTO.getNotes(), bankingTrxResponseDTO.getCategory(), bankingTrxResponseDTO.getCreatedAt());
    }
}
