/*
 * Describes one banking transaction; Gson fills these fields from JSON by matching property names.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankingTrxResponseDTO(

    val keys: List<Any>?,
    @SerializedName("ID")
    val id: String,
    val type: String,
    val date: Long ,
    val walletId: String,
    val amount: Long ,
    val notes: String,
    val category: String,
    val createdAt: String
)
