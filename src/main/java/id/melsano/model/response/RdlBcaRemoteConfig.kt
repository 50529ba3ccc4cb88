/*
 * Gson maps the JSON keys isBCAActive and bcaWhitelist onto a flag and a string list.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class RdlBcaRemoteConfig(

    @SerializedName("isBCAActive")
    val isBCAActive: Boolean,

    @SerializedName("bcaWhitelist")
    val bcaWhiteList: List<String>,

    )
