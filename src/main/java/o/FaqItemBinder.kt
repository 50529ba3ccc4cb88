package o

import android.view.View
import id.melsano.model.response.QuestionModel

object FaqItemBinder : (QuestionModel, ItemFaqBinding, Int) -> Unit {
    override fun invoke(question: QuestionModel, binding: ItemFaqBinding, position: Int) {
        with(binding) {
            tvQuestion.text = question.question
            tvAnswer.apply {
                text = question.answer
                visibility = if (question.isExpand) View.VISIBLE else View.GONE
            }
            ivQuestionMark.setImageResource(
                if (question.isExpand) 2131234849
                else 2131234832
            )
        }
    }
}
