/*
 * Pairs the returned transfer details with the transfer's UUID string.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model

data class DirectDebitSubmitRes (
    val transferData: TransferDataRes,
    val transferUUID: String
)
