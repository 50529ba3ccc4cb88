/*
 * Enumerates the outcomes a login attempt can report: completion, sync or OTP steps, and
 * credential, customer-status, device and disbursement failures.
 */
package com.obnetix.sdk.main.feature.login.presentation.utils;

public enum LoginState {
    ON_VERIFICATION_EMAIL_TNK_DISBURSEMENT,
    ONCOMPLETED,
    ONAUTOSYNCDB,
    ONREQUESTOTP,
    INVALID_CREDENTIAL,
    CUSTOMER_STATUS_BLOCKED,
    CUSTOMER_STATUS_BLOCKED_TEMP,
    ID_CARD_NUMBER_NOT_MATCH,
    ON_NOT_SAME_DEVICE,
    DEVICE_ALREADY_REGISTERED,
    ON_TNK_DISBURSE_ALREADY_EXIST,
    ON_GENERAL_ERROR
}
