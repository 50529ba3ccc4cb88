/*
 * Sets the submit button's enabled state from the given flag. The binding!! cast throws when the
 * fragment's binding is null.
 */
package id.melsano.ui.history

import app.HistoryMutationBinding
import app.HistoryMutationFragment

class SetSubmitEnabled(private val fragment: HistoryMutationFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        (fragment.binding!! as HistoryMutationBinding).submitButton.isEnabled = isEnabled
    }
}
