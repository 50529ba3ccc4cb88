/*
 * Gson-mapped holder of a registration status for each role: anchor, borrower, lender and partner.
 * A role missing from the JSON stays null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName
import common.RegistrationRoleStatus

data class RegistrationStatus(
    @SerializedName("anchor") val anchor : RegistrationRoleStatus?,
    @SerializedName("borrower") val borrower : RegistrationRoleStatus?,
    @SerializedName("lender") val lender : RegistrationRoleStatus?,
    @SerializedName("partner") val partner : RegistrationRoleStatus?) {
}
