/*
 * Wraps a Gson-parsed list of PortofolioReksadana with nullable page and perPage values.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class PortofolioReksadanaResponse(
    @SerializedName("data")
    val data: List<PortofolioReksadana>,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("perPage")
    val perPage: Int?
)
