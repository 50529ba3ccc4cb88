package o

import com.google.gson.annotations.SerializedName

/** The body of the registration's phone number: the number and the id of its country prefix. */
data class SavePhoneRequest(
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("phoneNumberPrefixId") val phoneNumberPrefixId: Int?,
)
