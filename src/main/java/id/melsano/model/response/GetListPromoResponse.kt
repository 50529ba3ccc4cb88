/*
 * Carries one page of promo results parsed by Gson: the page's PromoData items plus page number,
 * page count, total and additionalData, all of which may be null.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import app.payment.PromoData

@StabilityInferred(parameters = 0)
data class GetListPromoResponse(
	@SerializedName("additionalData")
    val additionalData: String?,
	@SerializedName("currentPage")
    val currentPage: Int?,
	@SerializedName("pagingData")
    val pagingData: List<PromoData>,
	@SerializedName("totalData")
    val totalData: Int?,
	@SerializedName("totalPage")
    val totalPage: Int?
)
