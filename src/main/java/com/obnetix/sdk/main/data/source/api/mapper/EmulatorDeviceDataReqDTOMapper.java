/*
 * Wraps an emulator flag into the request DTO and always pairs it with the fixed tag
 * "oldDeviceData".
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO;
import com.obnetix.sdk.main.data.source.api.dto.IsEmulatorDTO;
import com.obnetix.sdk.main.domain.entity.Mapper;

public final class EmulatorDeviceDataReqDTOMapper extends Mapper<Boolean, EmulatorDeviceReqDTO> {

    /**
     * Unboxes the flag, so a null Boolean throws NullPointerException before the primitive
     * overload runs.
     */
    @Override
    public EmulatorDeviceReqDTO map(Boolean dataModel) {
        return map(dataModel.booleanValue());
    }

    public EmulatorDeviceReqDTO map(boolean dataModel) {
        return new EmulatorDeviceReqDTO(new IsEmulatorDTO(dataModel), "oldDeviceData");
    }
}
