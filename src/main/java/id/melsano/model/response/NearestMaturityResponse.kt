/*
 * Carries one page of NearestMaturity entries plus paging counters, all read by Gson from one JSON
 * object.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, pagingData included.
 */
data class NearestMaturityResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("totalPage")
    val totalPage: Int?,
    @SerializedName("totalData")
    val totalData: Int?,
    @SerializedName("pagingData")
    val pagingData: List<NearestMaturity>?
)
