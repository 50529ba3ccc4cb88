/*
 * Maps a JSON reply onto four Region lists, from provinces down to sub-districts, plus one postal
 * code string, with Gson matching each field by its serialized name.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName
import common.Region

data class GetPostalCodeResponse(

	@field:SerializedName("provinces")
	val provinces: List<Region>,

	@field:SerializedName("cities")
	val cities: List<Region>,

	@field:SerializedName("districts")
	val districts: List<Region>,

	@field:SerializedName("subDistricts")
	val subDistricts: List<Region>,

	@field:SerializedName("postalCode")
	val postalCode: String


)
