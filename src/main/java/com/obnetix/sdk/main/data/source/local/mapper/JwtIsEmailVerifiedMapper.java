/*
 * Reads the "email_verified" claim of a decoded JWT as a boolean and treats a missing claim or
 * null value as false, so callers always get a non-null result.
 */
package com.obnetix.sdk.main.data.source.local.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

public final class JwtIsEmailVerifiedMapper extends Mapper<JWT, Boolean> {
    
    @java.lang.Override()
    public final Boolean map(JWT dataModel) {
        Claim claim = dataModel.getClaim("email_verified");
        Boolean emailVerified = claim != null ? claim.asBoolean() : null;
        return emailVerified != null && emailVerified.booleanValue();
    }
}
