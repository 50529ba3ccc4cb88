/*
 * Gson maps the JSON key isverified onto isEmailVerified, the only field of this response.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KeycloakInfoResDTO(
    @SerializedName("isverified")
    val isEmailVerified: Boolean
)
