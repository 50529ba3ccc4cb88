/*
 * Gson maps the JSON "lender" object onto a nullable StatusRegister.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class LenderStatusRegister(
    @SerializedName("lender")
    val statusRegister: StatusRegister?
)
