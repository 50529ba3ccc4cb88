package id.melsano.ui.help

import androidx.core.view.isVisible
import id.melsano.model.response.QuestionModel
import o.FaqSearchActivity

/**
 * The FAQ search screen's list observer (written from FaqSearchActivity, its caller): the questions
 * found replace the list; with none, the not-found block shows instead of the list.
 */
class `DetailHelpActivity$observeData$1$1`(private val activity: FaqSearchActivity) : (List<QuestionModel>) -> Unit {
    override fun invoke(questions: List<QuestionModel>) {
        with(activity.viewBinding) {
            layoutNotFound.root.isVisible = questions.isEmpty()
            rvFaq.isVisible = questions.isNotEmpty()
            rvFaq.adapter = activity.adapter
            activity.adapter.setData(questions)
        }
    }
}
