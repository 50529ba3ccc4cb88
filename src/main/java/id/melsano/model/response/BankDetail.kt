/*
 * Holds bank account display data plus a mutable expand flag and step text.
 */
package id.melsano.model.response

data class BankDetail(
    val bankName: String,
    val accountName: String,
    val accountNumber: String,
    val logo: Int,
    var isExpand: Boolean = false,
    var step: String = "",
)
