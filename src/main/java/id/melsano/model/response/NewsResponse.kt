/*
 * Maps one news item from JSON through Gson. Every property is nullable, and createdAt stays an
 * unparsed string.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("title")
    val title: String?
)
