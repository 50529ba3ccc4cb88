package common

import com.google.gson.annotations.SerializedName

/** A bank that offers a fund account (RDL): the registration screen lists it and links its terms. */
data class RdlBankResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tncUrl")
    val tncUrl: String? = null
)
