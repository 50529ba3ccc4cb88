/*
 * Turns the registration form's UI model into the domain request: a blank email becomes null and
 * the phone number is normalised by a string helper.
 */
package com.obnetix.sdk.main.feature.register.presentation.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq;
import com.obnetix.sdk.main.feature.register.presentation.model.RegisterReqUI;
import com.obnetix.sdk.main.presentation.extension.StringExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterReqMapper extends Mapper<RegisterReqUI, RegisterReq> {
    @Override
    public final RegisterReq map(RegisterReqUI dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return new RegisterReq((String) ((dataModel.getEmail().length() == 0) ^ true ? dataModel.getEmail() : null), StringExtensionKt.formatToPhoneNumberStartBy0(dataModel.getPhoneNumber()), dataModel.getPassword());
    }
}
