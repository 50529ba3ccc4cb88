package common

import com.google.gson.annotations.SerializedName
import o.Meta

/** The backend's response envelope: the meta block (status, message) and the payload. */
data class BaseResponse<T>(
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("data")
    val data: T?
)
