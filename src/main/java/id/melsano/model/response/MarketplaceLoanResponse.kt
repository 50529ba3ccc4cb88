package id.melsano.model.response

import com.google.gson.annotations.SerializedName

//bagian marketplace
data class MarketplaceLoanResponse(
    @SerializedName("pagingData")
    val pagingData: List<MarketplaceLoanModel>,
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("totalData")
    val totalData: Int,
    @SerializedName("additionalData")
    val additionalData: AdditionalDataModel
)
