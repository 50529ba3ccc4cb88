/*
 * Turns the API's list of mutation periods into domain period objects, copying period, status and
 * month-year for each entry and keeping the list order.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodDTO;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO;
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MutationPeriodDTOMapper extends RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<? extends MutationPeriodRes>> {

    @Override
    public List<MutationPeriodRes> map(final BaseDTO<MutationPeriodResDTO> baseDTO) {
        Intrinsics.checkNotNullParameter(baseDTO, "dataModel");
        final ArrayList<MutationPeriodRes> collection = new ArrayList<MutationPeriodRes>();
        // Unlike the transaction mapper there is no null check here, so the enhanced for loop
        // needs a non-null periodList; an empty list yields an empty result.
        final Iterable<MutationPeriodDTO> periodList = baseDTO.getResult().getPeriodList();
        final AbstractCollection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)periodList, 10));
        for (final MutationPeriodDTO mutationPeriodDTO : periodList) {
            // Constructor arguments are period, status, monthYear, in the same order as the
            // getters.
            final MutationPeriodRes mutationPeriodRes = new MutationPeriodRes(mutationPeriodDTO.getPeriod(), mutationPeriodDTO.getStatus(), mutationPeriodDTO.getMonthYear());
            collection2.add(collection.add(mutationPeriodRes));
        }
        // The returned ArrayList satisfies the base type's declared List<? extends
        // MutationPeriodRes>.
        return collection;
    }

    public MutationPeriodDTOMapper(final Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }
}
