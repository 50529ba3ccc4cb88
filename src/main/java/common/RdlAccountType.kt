package common

import com.google.gson.annotations.SerializedName

/** A saving type of a fund account (RDL): its name, and whether a lender may open it (null: not offered). */
data class RdlAccountType(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("allowed")
    val allowed: Boolean? = null
)
