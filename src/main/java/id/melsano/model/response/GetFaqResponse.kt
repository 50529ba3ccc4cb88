/*
 * Parses a FAQ answer with one general question group and a list of category groups, then derives
 * category titles, the general questions alone, or every question in one list.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GetFaqResponse(
    @SerializedName("faqList")
    val faqList: List<FaqModel>?,
    @SerializedName("questionList")
    val questionList: FaqModel?,
) {

    val listCategory: List<String>
        get() {
            if (faqList == null) return emptyList()
            return faqList.map {
                // A null title becomes an empty string, so titles stay index-aligned with faqList.
                it.title ?: ""
            }
        }

    val allQuestion: List<QuestionModel>
        get() {
            // General questions come first, then each category's in faqList order; 2 general plus
            // categories of 3 and 1 give 6, duplicates kept.
            var result: List<QuestionModel> = questionList?.content.orEmpty()
            faqList?.forEach {
                val content = it.content.orEmpty()
                result = result + content
            }
            return result
        }

    val generalFaq: List<QuestionModel>
        get() = questionList?.content.orEmpty()
}
