/*
 * Gson maps the JSON keys formatted and plain to a nullable string and a nullable double.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class DetailTransactionData(

	@field:SerializedName("formatted")
	val formatted: String?,

	@field:SerializedName("plain")
	val plain: Double?
)
