/*
 * Gson model for app state, holding only the maintenance mode flag.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class AppStateResponse(
    @SerializedName(value = "maintenanceMode")
    val maintenanceMode: Boolean
)
