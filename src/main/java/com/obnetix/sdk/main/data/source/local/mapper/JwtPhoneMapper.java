package com.obnetix.sdk.main.data.source.local.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;

import o.isAwaitingResult;
import o.isConfirmingDeviceCredential;

public final class JwtPhoneMapper extends Mapper<isConfirmingDeviceCredential, String> {
    
    /**
     * The phone comes from the "preferred_username" claim; a missing claim or null value gives an
     * empty string.
     */
    @java.lang.Override()
    public final String map(isConfirmingDeviceCredential dataModel) {
        isAwaitingResult claim = dataModel.asBinder.asBinder.get("preferred_username");
        String phone = claim != null ? claim.asBinder() : null;
        return phone == null ? "" : phone;
    }
}
