/*
 * Immutable data holder grouping an error message, integer status, PIN object and transfer data.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep

@Keep
data class VerifyPinDirectDebitResDTO(
    val errorMessage: String,
    val pin: PinResDTO,
    val status: Int,
    val transferData: TransferDataResDTO,
)
