/*
 * Gson-mapped verification result for a bank id, where either field may be null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class BankVerificationStatus(
        @SerializedName("bankId")
    val bankId: Int?,
        @SerializedName("isVerified")
    val isVerified: Boolean?)
