/*
 * Groups the phone-change message texts as string constants. The class is final and its
 * constructor is private, so INSTANCE is its only object. PHONE_NUMBER_IS_REQUIRED differs in
 * casing and form from the other texts.
 */
package com.obnetix.sdk.main.feature.otp.util;

public final class ChangePhoneConst {
    public static final String CANNOT_USE_OLD_PHONE_NUMBER = "cannot use old phone numbers";
    public static final String COULD_NOT_UPADTE_USER = "could not update user";
    public static final String DECODE_REQUEST_DATA_FAILED = "decode request data failed";
    public static final String DEPOSIT_ROLE_CANNOT_CHANGE_PHONE = "deposito role cannot change phone number";
    public static final ChangePhoneConst INSTANCE = new ChangePhoneConst();
    public static final String INVALID_PHONE_NUMBER = "invalid phone number";
    public static final String PHONE_NUMBER_IS_ALREADY_EXIST = "phone number is already exist";
    public static final String PHONE_NUMBER_IS_REQUIRED = "Is Required (newPhoneNumber)";

    private ChangePhoneConst() {
    }
}
