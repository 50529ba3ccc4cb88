package o

import com.google.gson.annotations.SerializedName

/** The fund account (RDL) to unregister. */
data class UnregisterRdlRequest(
    @SerializedName("bankId")
    val bankId: Any?
)
