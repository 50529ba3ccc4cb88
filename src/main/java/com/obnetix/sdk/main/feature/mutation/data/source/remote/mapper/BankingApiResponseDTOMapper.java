/*
 * Converts a paged transaction API response into the domain paging response by copying each
 * transaction DTO into a domain transaction, in list order, and wrapping the resulting list.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxPagingResponseDTO;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxResponseDTO;
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxPagingResponse;
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BankingApiResponseDTOMapper extends RetrofitResMapper<BaseDTO<BankingTrxPagingResponseDTO>, BankingTrxPagingResponse> {

    @Override
    public BankingTrxPagingResponse map(final BaseDTO<BankingTrxPagingResponseDTO> baseDTO) {
        // A null response fails at once, with the parameter reported as "dataModel".
        Intrinsics.checkNotNullParameter(baseDTO, "dataModel");
        final ArrayList<BankingTrxResponse> collection = new ArrayList<BankingTrxResponse>();
        // A null data list is accepted and yields a paging response with an empty list.
        final Iterable iterable = baseDTO.getResult().getData();
        if (iterable != null) {
            final AbstractCollection collection3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final BankingTrxResponseDTO bankingTrxResponseDTO = (BankingTrxResponseDTO) iterator.next();
                final String id = bankingTrxResponseDTO.getId();
                final String category = bankingTrxResponseDTO.getCategory();
                final String type = bankingTrxResponseDTO.getType();
                final long date = bankingTrxResponseDTO.getDate();
                final long amount = bankingTrxResponseDTO.getAmount();
                final String notes = bankingTrxResponseDTO.getNotes();
                final String createdAt = bankingTrxResponseDTO.getCreatedAt();
                // The constructor takes fields in the order id, type, date, amount, notes,
                // category, createdAt, which differs from the getter order above; keep category
                // after notes when changing this call.
                collection3.add(collection.add(new BankingTrxResponse(id, type, date, amount, notes, category, createdAt)));
            }
        }
        return new BankingTrxPagingResponse(collection);
    }

    public BankingApiResponseDTOMapper(final Gson gson) {
        // The Gson instance is handed to the RetrofitResMapper base; the null check runs only
        // after that constructor returns.
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }
}
