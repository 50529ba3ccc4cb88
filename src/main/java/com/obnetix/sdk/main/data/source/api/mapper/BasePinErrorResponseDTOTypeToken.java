/*
 * Gson type token that keeps the full generic type BasePinErrorResponseDTO<? extends
 * PinErrorResponseDTO>, which erasure would lose at runtime.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

public final class BasePinErrorResponseDTOTypeToken extends com.google.gson.reflect.TypeToken<com.obnetix.sdk.main.feature.directdebit.data.source.model.response.BasePinErrorResponseDTO<? extends com.obnetix.sdk.main.feature.directdebit.data.source.model.response.PinErrorResponseDTO>> {
}
