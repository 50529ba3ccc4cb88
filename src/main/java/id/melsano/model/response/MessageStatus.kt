/*
 * Gson-mapped reply carrying a nullable message and status text.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class MessageStatus(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?
)
