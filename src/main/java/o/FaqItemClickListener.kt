/*
 * Opens or closes a FAQ row on click by flipping the question's isExpand flag, then redraws the
 * whole list through the activity's shared adapter.
 */
package o

import id.melsano.model.response.QuestionModel

class FaqItemClickListener(private val activity: FaqSearchActivity) : (QuestionModel, Int, ItemFaqBinding) -> Unit {
    override fun invoke(question: QuestionModel, position: Int, binding: ItemFaqBinding) {
        // The event is logged only when the row is about to open, because isExpand still holds the
        // state from before the toggle.
        if (!question.isExpand) {
            Analytics.logEvent("question detail" to question.question.orEmpty())
        }
        activity.let {
            question.isExpand = !question.isExpand
            it.adapter.notifyDataSetChanged()
        }
    }
}
