package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/** A lender's identity data as the completing-data screen reads it: numbers, and the uploaded documents. */
data class UserIdentity(
    @field:SerializedName("nationality") val nationality: String? = null,
    @field:SerializedName("passportNumber") val passportNumber: String? = null,
    @field:SerializedName("passportFile") val passportFile: DocumentFile? = null,
    @field:SerializedName("kitasNumber") val kitasNumber: String? = null,
    @field:SerializedName("kitasFile") val kitasFile: DocumentFile? = null,
    @field:SerializedName("taxIdNumber") val taxIdNumber: String? = null,
    @field:SerializedName("npwpNumber") val npwpNumber: String? = null,
    @field:SerializedName("taxDocumentFile") val taxDocumentFile: DocumentFile? = null
)
