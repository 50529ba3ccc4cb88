/*
 * Holds the OTP message texts as string constants. The private constructor leaves INSTANCE as the
 * only object of this final class.
 */
package com.obnetix.sdk.main.feature.otp.util;

public final class OtpConst {
    public static final String CANNOT_RESEND_OTP_YET = "cannot resend otp yet";
    public static final OtpConst INSTANCE = new OtpConst();
    /**
     * The text is identical to INVALID_PHONE_NUMBER in ChangePhoneConst.
     */
    public static final String INVALID_PHONE_NUMBER = "invalid phone number";
    public static final String OTP_CODE_IS_EXPIRED = "otp code is expired";
    public static final String OTP_CODE_IS_INVALID = "otp code is invalid";

    private OtpConst() {
    }
}
