/*
 * Maps the user PII response DTO to the domain UserPiiRes, replacing missing name fields with
 * empty strings and handing Gson to the parent mapper.
 */
package com.obnetix.sdk.main.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper;
import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO;
import com.obnetix.sdk.main.domain.dto.UserPiiRes;

public final class UserPiiResMapper extends AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes> {
    public UserPiiResMapper(Gson gson) {
        super(gson);
    }

    @Override
    public final UserPiiRes map(UserPiiResDTO dataModel) {
        String id = dataModel.getId();
        String username = dataModel.getUsername();
        String usernameOrEmpty = username;
        // username, firstName and lastName each fall back to "" when null, so these three
        // UserPiiRes fields are never null from this mapper.
        if (username == null) {
            usernameOrEmpty = "";
        }

        boolean emailVerified = dataModel.getEmailVerified();
        String firstName = dataModel.getFirstName();
        String firstNameOrEmpty = firstName;
        if (firstName == null) {
            firstNameOrEmpty = "";
        }

        String lastName = dataModel.getLastName();
        String lastNameOrEmpty = lastName;
        if (lastName == null) {
            lastNameOrEmpty = "";
        }

        // id and email pass through with no default, so they can stay null if the DTO has them
        // null. emailVerified is read as a primitive boolean.
        return new UserPiiRes(id, usernameOrEmpty, emailVerified, firstNameOrEmpty, lastNameOrEmpty, dataModel.getEmail());
    }
}
