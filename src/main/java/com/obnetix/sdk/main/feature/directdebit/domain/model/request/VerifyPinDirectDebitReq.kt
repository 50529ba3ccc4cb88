/*
 * Immutable value holder pairing a pin string with a uuid string.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model.request

data class VerifyPinDirectDebitReq(
    val pin: String,
    val uuid: String
)
