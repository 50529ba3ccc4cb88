package com.obnetix.sdk.main.feature.otp.domain.repository;

import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Reads, stores and server-checks the phone number used when the user changes it.
 */
public interface ChangePhoneRepository {

    Object getPhoneNumber(Continuation<? super String> $completion);

    Object setPhoneNumber(String phoneNumber, Continuation<? super Unit> $completion);

    Object checkPhoneNumber(ChangePhoneReq changePhoneReq, Continuation<? super String> $completion);
}
