package com.obnetix.sdk.main.feature.bankingwidget.presentation.utils;

/**
 * Enum class untuk state keamanan perangkat Android user.
 */
public enum SecurityPhoneState {
    /**
     * PASSED means neither root nor USB debugging was found.
     */
    ROOT_DETECTED,
    USB_DEBUGGING_DETECTED,
    PASSED
}
