/*
 * Turns a ClientCredentialRequest into the form fields of a token request, with client_id,
 * client_secret and refresh_token from the request and grant_type fixed.
 */
package com.obnetix.sdk.main.data.source.remote.api.mapper;

import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest;
import com.obnetix.sdk.main.domain.entity.Mapper;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class ClientCredentialRequestDTOMapper extends Mapper<ClientCredentialRequest, Map<String, ? extends String>> {
    @Override
    public final Map<String, String> map(ClientCredentialRequest dataModel) {
        AbstractMap<String, String> map = new HashMap<>();
        map.put("client_id", dataModel.getClientId());
        map.put("client_secret", dataModel.getClientSecret());
        // grant_type is always the literal "refresh_token", whatever the request holds, so this
        // mapper only builds refresh-token exchanges.
        map.put("grant_type", "refresh_token");
        map.put("refresh_token", dataModel.getRefreshToken());
        return map;
    }
}
