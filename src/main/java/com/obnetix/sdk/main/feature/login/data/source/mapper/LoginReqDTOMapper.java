/*
 * Builds the network login request from the domain LoginReq. Username, password, device id and
 * partner customer id are copied as they are.
 */
package com.obnetix.sdk.main.feature.login.data.source.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO;
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq;

public final class LoginReqDTOMapper extends Mapper<LoginReq, LoginReqDTO> {
    @Override // com.obnetix.sdk.main.domain.entity.Mapper
    public LoginReqDTO map(LoginReq loginReq) {
        String username = loginReq.getUsername();
        String password = loginReq.getPassword();
        String deviceId = loginReq.getDeviceId();
        String partnerCustomerId = loginReq.getPartnerCustomerId();
        String idCardNumber = loginReq.getIdCardNumber();
        // A missing id card number is sent as an empty string instead of null.
        if (idCardNumber == null) {
            idCardNumber = "";
        }
        // The fourth constructor argument is always true, whatever the input holds.
        return new LoginReqDTO(username, password, deviceId, true, partnerCustomerId, idCardNumber);
    }
}
