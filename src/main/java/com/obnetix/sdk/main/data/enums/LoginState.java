/*
 * Outcomes a login flow can report, covering OTP requests, errors, blocking and device checks.
 */
package com.obnetix.sdk.main.data.enums;

public enum LoginState {
    ON_VERIFICATION_EMAIL_TNK_DISBURSEMENT,
    ONCOMPLETED, ONAUTOSYNCDB, ONREQUESTOTP, ONERROR, CUSTOMER_STATUS_BLOCKED,
    CUSTOMER_STATUS_BLOCKED_TEMP, ON_NOT_SAME_DEVICE, DEVICE_ALREADY_REGISTERED, ON_TNK_DISBURSE_ALREADY_EXIST
}
