/*
 * Binds one expandable question row from a QuestionModel; the answer text and the arrow icon both
 * follow the model's isExpand flag.
 */
package o

import androidx.core.view.isVisible
import id.melsano.core.utils.toHtmlText
import id.melsano.model.response.QuestionModel

object QuestionItemBinder : (QuestionModel, QuestionItemBinding, Int) -> Unit {
    override fun invoke(it: QuestionModel, binding: QuestionItemBinding, i: Int) {
        with(binding) {
            // A null question is shown as empty text.
            tvQuestion.text = (it.question ?: "").toHtmlText()
            val answer = it.answer
            tvAnswer.text = answer
            // The answer stays hidden while collapsed, so rebinding after isExpand changes shows
            // or hides it.
            tvAnswer.isVisible = it.isExpand
            // Arrow icon for the expanded and the collapsed state
            ivArrow.setImageResource(
                when (it.isExpand) {
                    true -> 2131234849
                    false -> 2131234832
                }
            )
        }
    }
}
