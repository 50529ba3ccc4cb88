/*
 * Generic banking response wrapper; Gson accepts both lowercase and capitalized data and time
 * keys.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class BaseBankingDTO<T>(
    @SerializedName(value = "data", alternate = ["Data"]) val data: T,
    @SerializedName(value = "time", alternate = ["Time"]) val time: String
)
