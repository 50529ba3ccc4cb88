/*
 * Gson-only tenor count and type, both nullable and not parcelable.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class LoanTenorFundingResponse(
        @SerializedName("count")
        val count: Int?,
        @SerializedName("type")
        val type: String?
)
