/*
 * Returns the "email" claim of a decoded JWT as a string, or an empty string when the claim is
 * absent or yields null.
 */
package com.obnetix.sdk.main.data.source.local.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

public final class JwtEmailMapper extends Mapper<JWT, String> {
    
    @java.lang.Override()
    public final String map(JWT dataModel) {
        Claim claim = dataModel.getClaim("email");
        String email = claim != null ? claim.asString() : null;
        return email == null ? "" : email;
    }
}
