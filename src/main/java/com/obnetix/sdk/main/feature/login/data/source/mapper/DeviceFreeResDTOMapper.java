/*
 * Reduces a BaseDTO response to a single Boolean taken from the isDeviceFree flag of its result.
 */
package com.obnetix.sdk.main.feature.login.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO;

public final class DeviceFreeResDTOMapper extends RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean> {
    public DeviceFreeResDTOMapper(Gson gson) {
        super(gson);
    }

    @Override
    public Boolean map(BaseDTO<DeviceFreeResDTO> baseDTO) {
        // Reads getResult(), the payload accessor of BaseDTO, not getData() as the BaseBankingDTO
        // mappers do.
        return Boolean.valueOf(baseDTO.getResult().isDeviceFree());
    }
}
