package com.obnetix.sdk.main.data.source.api.mapper;

/**
 * Subclassing TypeToken keeps the generic DTO type available to Gson at runtime.
 */
public final class TransactionPinRetrofitResMapper$mapErrorResult$1$errorDTO$1 extends com.google.gson.reflect.TypeToken<com.obnetix.sdk.main.feature.directdebit.data.source.model.response.BasePinErrorResponseDTO<? extends com.obnetix.sdk.main.feature.directdebit.data.source.model.response.PinErrorResponseDTO>> {
}
