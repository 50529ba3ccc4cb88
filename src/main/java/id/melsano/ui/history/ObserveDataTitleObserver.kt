/*
 * Shows an error message with an alert icon on the fragment for each error it receives, using
 * empty text when the message is null.
 */
package id.melsano.ui.history

import o.ErrorResponse
import app.HistoryTransactionFragment
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

class ObserveDataTitleObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<ErrorResponse, Unit> {
    override fun invoke(error: ErrorResponse) {
        with(fragment) {
            showMessage(
                this, error.message ?: "",
                getDrawableCompat(requireContext(), R.drawable.ic_alert)
            )
        }
    }
}
