package common

import com.google.gson.annotations.SerializedName

/** One entry of the user's login history: when, and from which device and system. */
class LoginHistoryResponse(
    @SerializedName("loginDate")
    val loginDate: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("os")
    val os: String?
)
