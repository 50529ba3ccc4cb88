package com.obnetix.sdk.main.data.source.local.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;

import o.isAwaitingResult;
import o.isConfirmingDeviceCredential;

public final class JwtEmailMapper extends Mapper<isConfirmingDeviceCredential, String> {
    
    /**
     * Reads the "email" claim; a missing claim or null value gives an empty string, never null.
     */
    @java.lang.Override()
    public final String map(isConfirmingDeviceCredential dataModel) {
        isAwaitingResult claim = dataModel.asBinder.asBinder.get("email");
        String email = claim != null ? claim.asBinder() : null;
        return email == null ? "" : email;
    }
}
