package com.obnetix.sdk.main.data.source.local.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;

import o.isAwaitingResult;
import o.isConfirmingDeviceCredential;

public final class JwtIsEmailVerifiedMapper extends Mapper<isConfirmingDeviceCredential, Boolean> {
    
    /**
     * Reads the "email_verified" claim; a missing claim or null value counts as false, so the
     * result is never null.
     */
    @java.lang.Override()
    public final Boolean map(isConfirmingDeviceCredential dataModel) {
        isAwaitingResult claim = dataModel.asBinder.asBinder.get("email_verified");
        Boolean emailVerified = claim != null ? claim.write() : null;
        return emailVerified != null && emailVerified.booleanValue();
    }
}
