/*
 * Maps a paged JSON response through Gson: a list of PortofolioSbn entries plus page, lastPage,
 * perPage and total counts, each nullable.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class PortofolioSbnResponse(
    @SerializedName("data")
    val data: List<PortofolioSbn>?,
    @SerializedName("lastPage")
    val lastPage: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("perPage")
    val perPage: Int?,
    @SerializedName("total")
    val total: Int?
)
