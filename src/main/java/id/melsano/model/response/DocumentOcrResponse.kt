/*
 * Gson response model that maps the fullName, cardNumber and url JSON keys to nullable strings.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class DocumentOcrResponse(

	@field:SerializedName("fullName")
	val fullName: String?,

	@field:SerializedName("cardNumber")
	val cardNumber: String?,

	@field:SerializedName("url")
	val url: String?
)
