/*
 * Captures the AmarErrorDTO type as a reusable Gson TypeToken subclass.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.reflect.TypeToken;
import com.obnetix.sdk.main.data.source.api.dto.AmarErrorDTO;

public final class AmarErrorDTOTypeToken extends TypeToken<AmarErrorDTO> {
}
