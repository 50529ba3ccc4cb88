/*
 * Captures the ErrorResDTO type as a reusable Gson TypeToken subclass.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.reflect.TypeToken;
import com.obnetix.sdk.main.data.source.api.dto.ErrorResDTO;

public final class ErrorResDTOTypeToken extends TypeToken<ErrorResDTO> {
}
