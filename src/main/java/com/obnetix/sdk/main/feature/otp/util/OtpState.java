/*
 * Lists three OTP code states, with ordinals in declared order.
 */
package com.obnetix.sdk.main.feature.otp.util;

public enum OtpState {
    OTP_CODE_IS_INVALID,
    OTP_CODE_IS_EXPIRED,
    OTP_CODE_ERROR_GENERAL
}
