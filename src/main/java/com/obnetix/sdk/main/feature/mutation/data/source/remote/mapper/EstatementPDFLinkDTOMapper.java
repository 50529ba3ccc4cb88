/*
 * Extracts the statement PDF link string from the result of the API response and returns only that
 * string.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO;

import kotlin.jvm.internal.Intrinsics;

public final class EstatementPDFLinkDTOMapper extends RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String> {

    @Override
    public String map(final BaseDTO<EstatementPDFLinkDTO> baseDTO) {
        Intrinsics.checkNotNullParameter(baseDTO, "dataModel");
        return baseDTO.getResult().getLink();
    }

    /**
     * Gson is passed to the RetrofitResMapper base; this class adds only the link extraction.
     */
    public EstatementPDFLinkDTOMapper(final Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }
}
