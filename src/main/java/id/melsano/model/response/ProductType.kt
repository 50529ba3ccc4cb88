/*
 * Holds an id and value pair decoded from JSON through Gson.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ProductType(

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("value")
	val value: String?
)
