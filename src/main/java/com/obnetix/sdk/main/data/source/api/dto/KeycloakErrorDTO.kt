/*
 * Holds a Keycloak error body that Gson reads from the error and error_description keys, each
 * defaulting to empty.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KeycloakErrorDTO (
    @SerializedName("error")
    val error: String = "",
    @SerializedName("error_description")
    val errorDescription: String = ""

)
