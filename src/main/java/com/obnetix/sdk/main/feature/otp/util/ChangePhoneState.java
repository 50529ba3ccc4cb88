/*
 * Lists five named states for the phone-change flow.
 */
package com.obnetix.sdk.main.feature.otp.util;

public enum ChangePhoneState {
    DEPOSIT_ROLE_CANNOT_CHANGE_PHONE,
    USER_IN_PROCESS_KYC,
    PHONE_NUMBER_IS_ALREADY_EXIST,
    ON_ERROR,
    TOKEN_EXPIRED
}
