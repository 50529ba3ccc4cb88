/*
 * Gson model with one nullable flag telling whether funding is blocked.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class AdditionalDataModel(
    @SerializedName("blockFunding") val blockFunding: Boolean?
)
