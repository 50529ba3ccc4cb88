package o

import com.google.gson.annotations.SerializedName

/** Whether the account-opening feature is on (BeApiService.getFeatureStatus; read as `enabled`). */
data class FeatureStatusResponse(@SerializedName("enabled") val enabled: Boolean?)

/** The final account-opening submit: the two confirmation boxes (SubmitFlags) as the server takes them. */
data class OpeningAccountSubmitRequest(
    @SerializedName("sameAddress") val sameAddress: Boolean,
    @SerializedName("secondaryAddress") val secondaryAddress: Boolean
)
