/*
 * Fills one FAQ row from a QuestionModel, with the answer's visibility and the arrow icon both
 * following the isExpand flag.
 */
package o

import id.melsano.R
import android.view.View
import id.melsano.model.response.QuestionModel

object FaqItemBinder : (QuestionModel, ItemFaqBinding, Int) -> Unit {
    override fun invoke(question: QuestionModel, binding: ItemFaqBinding, position: Int) {
        with(binding) {
            tvQuestion.text = question.question
            tvAnswer.apply {
                text = question.answer
                // Collapsed rows use GONE rather than INVISIBLE, so the row shrinks to the
                // question alone; the position argument is not used.
                visibility = if (question.isExpand) View.VISIBLE else View.GONE
            }
            ivQuestionMark.setImageResource(
                if (question.isExpand) R.drawable.ic_keyboard_arrow_up_brownish_grey_40_24dp
                else R.drawable.ic_keyboard_arrow_down_brownish_grey_40_24dp
            )
        }
    }
}
