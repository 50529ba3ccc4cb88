package com.obnetix.sdk.main.feature.otp.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;

import o.drawGenericBorder;

/**
 * Same calls as ChangePhoneRepository, but results come back wrapped in Result.
 */
public interface ChangePhoneUseCase {

    Object checkPhoneNumber(ChangePhoneReq changePhoneReq, drawGenericBorder<? super Result<String>> $completion);

    Object getPhoneNumber(drawGenericBorder<? super Result<String>> $completion);
}
