package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.reflect.TypeToken;
import com.obnetix.sdk.main.data.source.api.dto.ErrorResDTO;

/**
 * TypeToken that makes Gson parse the error body as ErrorResDTO.
 */
public final class RetrofitResMapper2$mapErrorResult$1$errorDTO$1 extends TypeToken<ErrorResDTO> {
}
