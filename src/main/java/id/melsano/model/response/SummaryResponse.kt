package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/** The lender's registration data as the summary screen shows it, documents as file addresses. */
data class SummaryResponse(
    @SerializedName("bank")
    val bank: String?,
    @SerializedName("bankAccountName")
    val bankAccountName: String?,
    @SerializedName("bankAccountNumber")
    val bankAccountNumber: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("domicileAddress")
    val domicileAddress: String?,
    @SerializedName("domicileArea")
    val domicileArea: String?,
    @SerializedName("domicilePostalCode")
    val domicilePostalCode: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("employmentLetter")
    val employmentLetter: String?,
    @SerializedName("fieldOfWork")
    val fieldOfWork: String?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("identityAddress")
    val identityAddress: String?,
    @SerializedName("identityArea")
    val identityArea: String?,
    @SerializedName("identityFile")
    val identityFile: String?,
    @SerializedName("identityNumber")
    val identityNumber: String?,
    @SerializedName("identityPostalCode")
    val identityPostalCode: String?,
    @SerializedName("incomeLevel")
    val incomeLevel: String?,
    @SerializedName("incomeSource")
    val incomeSource: String?,
    @SerializedName("investmentObjective")
    val investmentObjective: String?,
    @SerializedName("lastEducation")
    val lastEducation: String?,
    @SerializedName("maritalStatus")
    val maritalStatus: String?,
    @SerializedName("occupation")
    val occupation: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("pob")
    val pob: String?,
    @SerializedName("religion")
    val religion: String?,
    @SerializedName("selfieFile")
    val selfieFile: String?,
    @SerializedName("taxFile")
    val taxFile: String?,
    @SerializedName("taxNumber")
    val taxNumber: String?,
    @SerializedName("taxType")
    val taxType: String?
)
