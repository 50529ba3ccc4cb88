/*
 * Attaches the fragment's question adapter to the question list, then passes it the received
 * questions.
 */
package id.melsano.ui.help

import common.HelpFragment
import o.HelpLayoutBinding
import id.melsano.model.response.QuestionModel

class HelpQuestionsObserver(private val viewModel: HelpFragment) : (List<QuestionModel>) -> Unit {

    override fun invoke(it: List<QuestionModel>) {
        (viewModel.binding!! as HelpLayoutBinding).questionList.adapter = viewModel.questionAdapter.value
        viewModel.questionAdapter.value.setData(it)
    }
}
