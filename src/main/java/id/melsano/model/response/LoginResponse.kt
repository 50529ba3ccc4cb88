/*
 * Gson target for a login reply: it maps each JSON key through @SerializedName onto a property of
 * the same name. Every property is nullable, so the annotations, not the Kotlin names, decide
 * which JSON keys are read.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key that is absent or null in the JSON leaves its property null, so callers must null-check
 * every field, including the nested objects.
 */
data class LoginResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("investorType")
    val investorType: Int?,
    @SerializedName("isLocal")
    val isLocal: Boolean?,
    @SerializedName("isPinSet")
    val isPinSet: Boolean?,
    @SerializedName("loanType")
    val loanType: Int?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("phoneNumberPrefixId")
    val phoneNumberPrefixId: Int?,
    @SerializedName("pmpStatus")
    val pmpStatus: String?,
    @SerializedName("pmpStatusKonven")
    val pmpStatusKonven: String?,
    @SerializedName("pmpStatusSyariah")
    val pmpStatusSyariah: String?,
    @SerializedName("referralCode")
    val referralCode: String?,
    @SerializedName("sbnRegistration")
    val sbnRegistration: SbnRegistration?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tanamduit")
    val tanamduit: Tanamduit?,
    @SerializedName("rdlStatus")
    val rdlStatus: String?
)
