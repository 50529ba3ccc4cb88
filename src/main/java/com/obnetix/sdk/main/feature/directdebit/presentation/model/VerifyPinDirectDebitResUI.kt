/*
 * Holds the result of a direct-debit PIN verification: its status, error message, PIN and transfer
 * data.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.model

data class VerifyPinDirectDebitResUI(
    val errorMessage: String,
    val pin: PinResUI,
    val status: Int,
    val transferData: TransferDataResUI
)
