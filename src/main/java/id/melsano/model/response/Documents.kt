/*
 * Gson maps the factsheet and prospectus JSON keys to two nullable strings.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Documents(

	@field:SerializedName("factsheet")
	val factSheet: String?,

	@field:SerializedName("prospectus")
	val prospectus: String?
)
