/*
 * Gson-mapped default terms: the term, collection effort, recovery procedures and owner guarantee,
 * each a nullable string.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class DefaultCondition(
    @SerializedName("term")
    val term: String?,

    @SerializedName("collectionEffort")
    val collectionEffort: String?,

    @SerializedName("recoveryProcedures")
    val recoveryProcedures: String?,

    @SerializedName("ownerGuarantee")
    val ownerGuarantee: String?
)
