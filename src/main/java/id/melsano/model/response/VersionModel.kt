/*
 * Holds a version string and its mandatory flag, mapped from JSON by Gson.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class VersionModel(
        @SerializedName("version")
        val version: String,
        @SerializedName("is_mandatory")
        val isMandatory: Boolean
)
