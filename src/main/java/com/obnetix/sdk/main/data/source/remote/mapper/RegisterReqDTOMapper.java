/*
 * Builds the registration request DTO from the domain RegisterReq, copying each value without
 * changes or null defaults.
 */
package com.obnetix.sdk.main.data.source.remote.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq;

public final class RegisterReqDTOMapper extends Mapper<RegisterReq, RegisterReqDTO> {
    @Override
    public final RegisterReqDTO map(RegisterReq dataModel) {
        // The arguments are positional in the order email, phone number, password, so reordering
        // them would send values in the wrong fields.
        return new RegisterReqDTO(
                dataModel.getEmail(),
                dataModel.getPhoneNumber(),
                dataModel.getPassword()
        );
    }
}
