/*
 * Captures the ErrorResponseDTO type as a reusable Gson TypeToken subclass.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.reflect.TypeToken;
import com.obnetix.sdk.main.data.ErrorResponseDTO;

public final class ErrorResponseDTOTypeToken extends TypeToken<ErrorResponseDTO> {
}
