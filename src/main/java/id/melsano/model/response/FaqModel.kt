package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * faqCategory throws for a non-null category shorter than seven characters, and is null when
 * category is null.
 */
data class FaqModel(
    @SerializedName(value = "category") val category: String?,
    @SerializedName(value = "content") val content: List<QuestionModel>?,
    @SerializedName(value = "title") val title: String?
) {
    // Drops the first seven characters of the category
    val faqCategory: String?
        get() = category?.substring(7)
}
