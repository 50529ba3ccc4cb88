package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * The data a lender filled in while completing registration, shown on the summary screen. The
 * document fields are the uploaded files' addresses; taxType 0 means no tax number, 2 a DGT 1.
 */
data class SummaryResponse(
    @SerializedName("identityNumber")
    val identityNumber: String?,
    @SerializedName("taxNumber")
    val taxNumber: String?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("pob")
    val pob: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("religion")
    val religion: String?,
    @SerializedName("lastEducation")
    val lastEducation: String?,
    @SerializedName("maritalStatus")
    val maritalStatus: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("occupation")
    val occupation: String?,
    @SerializedName("fieldOfWork")
    val fieldOfWork: String?,
    @SerializedName("identityAddress")
    val identityAddress: String?,
    @SerializedName("identityArea")
    val identityArea: String?,
    @SerializedName("identityPostalCode")
    val identityPostalCode: String?,
    @SerializedName("domicileAddress")
    val domicileAddress: String?,
    @SerializedName("domicileArea")
    val domicileArea: String?,
    @SerializedName("domicilePostalCode")
    val domicilePostalCode: String?,
    @SerializedName("bank")
    val bank: String?,
    @SerializedName("bankAccountName")
    val bankAccountName: String?,
    @SerializedName("bankAccountNumber")
    val bankAccountNumber: String?,
    @SerializedName("incomeSource")
    val incomeSource: String?,
    @SerializedName("investmentObjective")
    val investmentObjective: String?,
    @SerializedName("incomeLevel")
    val incomeLevel: String?,
    @SerializedName("identityFile")
    val identityFile: String?,
    @SerializedName("selfieFile")
    val selfieFile: String?,
    @SerializedName("taxFile")
    val taxFile: String?,
    @SerializedName("employmentLetter")
    val employmentLetter: String?,
    @SerializedName("taxType")
    val taxType: Int?
)
