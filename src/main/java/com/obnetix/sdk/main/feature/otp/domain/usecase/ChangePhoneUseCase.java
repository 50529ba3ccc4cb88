package com.obnetix.sdk.main.feature.otp.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;

import kotlin.coroutines.Continuation;

/**
 * Same calls as ChangePhoneRepository, but results come back wrapped in Result.
 */
public interface ChangePhoneUseCase {

    Object checkPhoneNumber(ChangePhoneReq changePhoneReq, Continuation<? super Result<String>> $completion);

    Object getPhoneNumber(Continuation<? super Result<String>> $completion);
}
