package com.obnetix.sdk.main.feature.otp.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes;

import o.drawGenericBorder;
import o.invoke_d_4ec7I;

public interface OtpUseCase {
    /**
     * Reports, as a Result, whether the user may continue to the dashboard.
     */
    Object canUserGoToDashbaord(drawGenericBorder<? super Result<Boolean>> $completion);

    Object createApplicantData(drawGenericBorder<? super Result<invoke_d_4ec7I>> $completion);

    Object getPhoneNumber(drawGenericBorder<? super Result<String>> $completion);

    Object requestOtp(drawGenericBorder<? super Result<AskOtpRes>> $completion);

    Object savePrefilledUser(drawGenericBorder<? super Result<invoke_d_4ec7I>> $completion);

    Object setIsEmulatorStatus(boolean isEmulator, drawGenericBorder<? super Result<invoke_d_4ec7I>> $completion);

    Object updatePhone(ChangePhoneReq changePhoneReq, drawGenericBorder<? super Result<invoke_d_4ec7I>> $completion);

    Object updateToken(drawGenericBorder<? super Result<invoke_d_4ec7I>> $completion);

    /**
     * The code is an int, so leading zeros the user typed are not kept and a code like 012345
     * arrives as 12345.
     */
    Object verifyOtp(int otpCode, drawGenericBorder<? super Result<invoke_d_4ec7I>> $completion);
}
