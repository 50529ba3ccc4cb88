/*
 * Pairs a PIN with a uuid as one immutable request value.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.request

import androidx.annotation.Keep

@Keep
data class VerifyPinDirectDebitReqDTO(
    val pin: String,
    val uuid: String
)
