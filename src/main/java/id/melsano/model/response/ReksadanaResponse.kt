/*
 * Gson target for a JSON object holding a ReksadanaModel list plus page and perPage.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ReksadanaResponse(
    @SerializedName("data") val data: List<ReksadanaModel>,
    @SerializedName("page") val page: Int?,
    @SerializedName("perPage") val perPage: Int?
)
