/*
 * Gson reads a loan number and a URL, and either may be null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class POAResponse(
    @SerializedName("loanNumber") val loanNumber: String?,
    @SerializedName("url") val url: String?)
