package o

import com.google.gson.annotations.SerializedName

/** The meta block of the backend's response envelope: status code and message. */
data class Meta(
    @SerializedName("status")
    val status: Int,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
