/*
 * Named outcome states for a direct-debit confirmation step.
 */
package com.obnetix.sdk.main.feature.directdebit.utils;

public enum ConfirmationDirectDebitState {
    DORMANT,
    TRANSFER_LIMIT,
    TRANSFER_LIMIT_BIFAST,
    NOT_ENOUGH_BALANCE,
    DATA_NOT_FOUND,
    GENERAL_ERROR
}
