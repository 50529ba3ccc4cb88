/*
 * Carries registration status parsed by Gson; isAmarRegistered reads key amarRegistered, and every
 * field may be null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class StatusRegister(
    @SerializedName("pmpStatusId")
    val pmpStatusId: Int?,
    @SerializedName("amarRegistered")
    val isAmarRegistered: Boolean?,
    @SerializedName("hasNewPmpAddendum")
    val hasNewPmpAddendum: Boolean?
)
