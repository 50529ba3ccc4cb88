/*
 * Gson-mapped wrapper holding a single nullable lender entry.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class RegistrationStep(
    @SerializedName("lender") val lender : Lender?) {
}
