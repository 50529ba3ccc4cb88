/*
 * Carries the PIN and uuid that a direct-debit PIN verification request sends.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.model

data class VerifyPinDirectDebitReqUI(
    val pin: String,
    val uuid: String
)
