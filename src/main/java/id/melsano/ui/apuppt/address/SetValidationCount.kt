package id.melsano.ui.apuppt.address

import app.PersonalAddressActivity
import id.melsano.ui.apuppt.update
import app.TextState

/**
 * Publishes whether the text is within 20 characters of the limit of 90, together with its length.
 */
internal class SetValidationCount(private val activity: PersonalAddressActivity) : (TextState) -> Boolean {
    override fun invoke(p1: TextState): Boolean {
        val min = activity.viewModel.counterState
        val len = p1.text.length
        val isMin = 90 - len <= 20
        min.update(Pair(isMin, len))
        return p1.text.length > 0
    }
}
