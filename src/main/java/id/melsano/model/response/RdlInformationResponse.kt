/*
 * Holds account, balance and phone details parsed by Gson, and is Parcelable through
 * kotlinx.parcelize so it can be passed between Android components.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use:
 * absent keys keep these defaults, but explicit JSON nulls still become null, and statusRdl is
 * read from the key statusRdl.
 */
@Parcelize
data class RdlInformationResponse(

	@field:SerializedName("availableBalance")
	val availableBalance: Double? = 0.0,

	@field:SerializedName("balanceLastUpdate")
	val balanceLastUpdate: String? = "",

	@field:SerializedName("bankAccountNumber")
	val bankAccountNumber: String? = "",

	@field:SerializedName("bankDefault")
	val bankDefault: Boolean? = false,

	@field:SerializedName("bankHolderName")
	val bankHolderName: String? = "",

	@field:SerializedName("bankName")
	val bankName: String? = "",

	@field:SerializedName("bankVirtualId")
	val bankVirtualId: String? = "",

	@field:SerializedName("id")
	val id: Int? = 0,

	@field:SerializedName("status")
	val status: String? = "",

	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = "",

	@field:SerializedName("phoneNumberPrefixId")
	val phoneNumberPrefixId: String? = "",

	val statusRdl: String? = "",

	@field:SerializedName("bankId")
	val bankId: Int? = 0
) : Parcelable
