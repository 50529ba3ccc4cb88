/*
 * Gson maps one page of profit repayment records from a paged response, with nullable current
 * page, page count and total count.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ProfitRepaidResponse(

    @SerializedName("pagingData")
    val data : List<ProfitRepaidModel>,

    @SerializedName("currentPage")
    val page: Int?,

    @SerializedName("totalPage")
    val totalPage: Int?,

    @SerializedName("totalData")
    val totalData: Int?
)
