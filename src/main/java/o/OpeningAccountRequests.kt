package o

import com.google.gson.annotations.SerializedName

/** The final account-opening submit: the two confirmation boxes (SubmitFlags) as the server takes them. */
data class OpeningAccountSubmitRequest(
    @SerializedName("sameAddress") val sameAddress: Boolean,
    @SerializedName("secondaryAddress") val secondaryAddress: Boolean
)
