package com.obnetix.sdk.main.feature.otp.domain.repository;

import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;

import o.drawGenericBorder;
import o.invoke_d_4ec7I;

/**
 * Reads, stores and server-checks the phone number used when the user changes it.
 */
public interface ChangePhoneRepository {

    Object getPhoneNumber(drawGenericBorder<? super String> $completion);

    Object setPhoneNumber(String phoneNumber, drawGenericBorder<? super invoke_d_4ec7I> $completion);

    Object checkPhoneNumber(ChangePhoneReq changePhoneReq, drawGenericBorder<? super String> $completion);
}
