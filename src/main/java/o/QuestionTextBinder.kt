/*
 * Binds a numbered question row: the pair's first value becomes the label, so 3 gives "3.", and
 * its second value is shown as HTML text.
 */
package o

import id.melsano.core.utils.toHtmlText

object QuestionTextBinder : (Pair<Int, String>, QuestionBinding, Int) -> Unit {
    override fun invoke(question: Pair<Int, String>, binding: QuestionBinding, i: Int) {
        with(binding) {
            tvNumber.text = "${question.first}."
            tvQuestion.text = question.second.toHtmlText()
        }
    }
}
