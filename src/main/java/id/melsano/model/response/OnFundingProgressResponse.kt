/*
 * Wraps one page of in-progress funding items, together with its page number and page size.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class OnFundingProgressResponse(
    @SerializedName("data")
    val data: List<OnFundingProgress>?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("perPage")
    val perPage: Int?,
)
