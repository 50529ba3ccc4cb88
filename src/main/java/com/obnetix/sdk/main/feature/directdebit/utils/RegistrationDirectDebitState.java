/*
 * Named states a direct-debit registration can be in.
 */
package com.obnetix.sdk.main.feature.directdebit.utils;

public enum RegistrationDirectDebitState {
    ON_GOING_REGIS,
    REJECTED,
    NOT_LOGGED_IN,
    ON_GOING_CREDIT_ACCOUNT
}
