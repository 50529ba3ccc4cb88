package common

import com.google.gson.annotations.SerializedName

/** An image uploaded as Base64 text, with the description of the document it shows. */
data class Base64UploadRequest(
    @SerializedName("image")
    val image: String,
    @SerializedName("documentInfo")
    val documentInfo: Any?,
    @SerializedName("enabled")
    val enabled: Boolean
)
