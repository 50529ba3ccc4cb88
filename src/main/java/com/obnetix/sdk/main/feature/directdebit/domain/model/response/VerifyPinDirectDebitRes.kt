/*
 * Response of a direct debit PIN check, with transfer data.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model.response

data class VerifyPinDirectDebitRes(

    val errorMessage: String,

    val pin: PinRes,

    val status: Int,

    val transferData: TransferDataRes
)
