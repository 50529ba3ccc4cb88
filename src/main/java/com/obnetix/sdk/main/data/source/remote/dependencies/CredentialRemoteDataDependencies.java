/*
 * Holds, as one immutable value, the service clients and mappers that credential remote calls use:
 * Keycloak, PIN and internal service clients, the mappers for token requests and responses, PIN
 * status, PIN blocking and user PII, and the SDK init local data. All nine fields are final and
 * set once in the constructor, and no method changes them. equals, hashCode and toString each go
 * over the same nine fields in the same order, which gives the class value semantics like a Kotlin
 * data class.
 */
package com.obnetix.sdk.main.data.source.remote.dependencies;

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper;
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper;
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper;
import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService;
import com.obnetix.sdk.main.data.source.remote.api.KeycloakService;
import com.obnetix.sdk.main.data.source.remote.api.PinService;
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO;
import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO;
import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO;
import com.obnetix.sdk.main.domain.dto.BlockPinResponse;
import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest;
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse;
import com.obnetix.sdk.main.domain.dto.UserPiiRes;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.general.InitSdkLocalData;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class CredentialRemoteDataDependencies {
    public final KeycloakService keycloakService;
    public final Mapper<ClientCredentialRequest, Map<String, String>> clientCredentialRequestDTOMapper;
    public final KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse> clientCredentialResponseMapper;
    public final ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean> pinStatusMapper;
    public final ErrorResRetrofitResMapper<BlockPinResponseDTO, BlockPinResponse> blockPinResMapper;
    public final AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes> userPiiResMapper;
    /**
     * initSdkLocalData has no getter, unlike the other eight fields, so callers read it through
     * the public field.
     */
    public final InitSdkLocalData initSdkLocalData;
    public final PinService pinService;
    public final InternalAmarService internalAmarService;

    public final KeycloakService getKeycloakService() {
        return this.keycloakService;
    }

    public final Mapper<ClientCredentialRequest, Map<String, String>> getClientCredentialRequestDTOMapper() {
        return this.clientCredentialRequestDTOMapper;
    }

    public final KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse> getClientCredentialResponseMapper() {
        return this.clientCredentialResponseMapper;
    }

    public final ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean> getPinStatusMapper() {
        return this.pinStatusMapper;
    }

    public final ErrorResRetrofitResMapper<BlockPinResponseDTO, BlockPinResponse> getBlockPinResMapper() {
        return this.blockPinResMapper;
    }

    public final AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes> getUserPiiResMapper() {
        return this.userPiiResMapper;
    }

    public final PinService getPinService() {
        return this.pinService;
    }

    public final InternalAmarService getInternalAmarService() {
        return this.internalAmarService;
    }

    /**
     * Parameters come in a different order from the field declarations, with services first and
     * blockPinResMapper before pinStatusMapper, so positional callers must follow this list.
     * Values are stored as given, with no null checks.
     */
    public CredentialRemoteDataDependencies(
            KeycloakService keycloakService,
            PinService pinService,
            InternalAmarService internalAmarService,
            Mapper<ClientCredentialRequest, Map<String, String>> clientCredentialRequestDTOMapper,
            KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse> clientCredentialResponseMapper,
            ErrorResRetrofitResMapper<BlockPinResponseDTO, BlockPinResponse> blockPinResMapper,
            ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean> pinStatusMapper,
            AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes> userPiiResMapper,
            InitSdkLocalData initSdkLocalData) {
        this.keycloakService = keycloakService;
        this.pinService = pinService;
        this.internalAmarService = internalAmarService;
        this.clientCredentialRequestDTOMapper = clientCredentialRequestDTOMapper;
        this.clientCredentialResponseMapper = clientCredentialResponseMapper;
        this.blockPinResMapper = blockPinResMapper;
        this.pinStatusMapper = pinStatusMapper;
        this.userPiiResMapper = userPiiResMapper;
        this.initSdkLocalData = initSdkLocalData;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be an instance of this
        // final class, and the instanceof test also turns away null.
        if (this != other) {
            if (other instanceof CredentialRemoteDataDependencies) {
                CredentialRemoteDataDependencies dependencies = (CredentialRemoteDataDependencies) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
                // object's field, so a null field matches only a null field.
                if (Intrinsics.areEqual(this.keycloakService, dependencies.keycloakService) &&
                        Intrinsics.areEqual(this.pinService, dependencies.pinService) &&
                        Intrinsics.areEqual(this.internalAmarService, dependencies.internalAmarService) &&
                        Intrinsics.areEqual(this.clientCredentialRequestDTOMapper, dependencies.clientCredentialRequestDTOMapper) &&
                        Intrinsics.areEqual(this.clientCredentialResponseMapper, dependencies.clientCredentialResponseMapper) &&
                        Intrinsics.areEqual(this.blockPinResMapper, dependencies.blockPinResMapper) &&
                        Intrinsics.areEqual(this.pinStatusMapper, dependencies.pinStatusMapper) &&
                        Intrinsics.areEqual(this.userPiiResMapper, dependencies.userPiiResMapper) &&
                        Intrinsics.areEqual(this.initSdkLocalData, dependencies.initSdkLocalData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so hashCode needs all nine fields to be
        // non-null and throws NullPointerException otherwise.
        int keycloakHash = this.keycloakService.hashCode();
        int pinServiceHash = this.pinService.hashCode();
        int internalAmarHash = this.internalAmarService.hashCode();
        int requestMapperHash = this.clientCredentialRequestDTOMapper.hashCode();
        int responseMapperHash = this.clientCredentialResponseMapper.hashCode();
        int blockPinHash = this.blockPinResMapper.hashCode();
        int pinStatusHash = this.pinStatusMapper.hashCode();
        int userPiiHash = this.userPiiResMapper.hashCode();
        // Fields are folded with multiplier 31 in field order. For example, keycloakHash 2 and
        // pinServiceHash 3 give 3 + 2*31 = 65, which then becomes 65*31 plus internalAmarHash, and
        // so on. Int arithmetic wraps silently on overflow. Because equals reads the same fields,
        // equal objects get equal hashes as long as each component's equals and hashCode agree.
        return this.initSdkLocalData.hashCode() + (userPiiHash + (pinStatusHash + (blockPinHash + (responseMapperHash + (requestMapperHash + (internalAmarHash + (pinServiceHash + keycloakHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Each part prints its field's own toString, and a null field prints as "null".
        return "CredentialRemoteDataDependencies(keycloakService=" + this.keycloakService + ", pinService=" + this.pinService + ", internalAmarService=" + this.internalAmarService + ", clientCredentialRequestDTOMapper=" + this.clientCredentialRequestDTOMapper + ", clientCredentialResponseMapper=" + this.clientCredentialResponseMapper + ", blockPinResMapper=" + this.blockPinResMapper + ", pinStatusMapper=" + this.pinStatusMapper + ", userPiiResMapper=" + this.userPiiResMapper + ", initSdkLocalData=" + this.initSdkLocalData + ")";
    }
}
