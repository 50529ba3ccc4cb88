/*
 * Toggles a question row's expanded state on click, tracks only expansions, then has the adapter
 * redraw so the binder shows the new state.
 */
package o

import id.melsano.model.response.QuestionModel

class QuestionToggleHandler(private val outer: SlideInVerticalScope) : (QuestionModel, Int, QuestionItemBinding) -> Unit {
    override fun invoke(it: QuestionModel, pos: Int, binding: QuestionItemBinding) {
        // This is checked before the flip, so collapsing a question sends no event.
        if (!it.isExpand) {
            Tracking.track(
                "question detail" to (it.question ?: "")
            )
        }
        it.isExpand = !it.isExpand
        outer.repaymentAdapter.notifyDataSetChanged()
    }
}
