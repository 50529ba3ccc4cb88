/*
 * Gson-mapped request body carrying three optional integer codes: userType, loanType and
 * nationality.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class RegisterPreferenceRequest(
    @SerializedName("userType") val userType : Int?,
    @SerializedName("loanType") val loanType : Int?,
    @SerializedName("nationality") val nationality : Int?) {
}
