/*
 * Pairs a submitted direct debit's transfer data with its transfer UUID.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

@Keep
data class DirectDebitSubmitResDTO(
    val transferData: TransferDataDTO,
    val transferUUID: String,
)
