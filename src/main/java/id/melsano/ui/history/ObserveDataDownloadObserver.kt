/*
 * Shows a confirmation message with a check icon on the history fragment when it receives true;
 * false does nothing.
 */
package id.melsano.ui.history

import app.HistoryTransactionFragment
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

class ObserveDataDownloadObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<Boolean, Unit> {

    override fun invoke(data: Boolean) {

        with(fragment) {
            // The fragment is passed as the message host, and the text and icon come from its
            // resources.
            if (data) showMessage(
                this, getString(R.string.marketplace_downloadmutasi_desc),
                getDrawableCompat(requireContext(), R.drawable.ic_border_check)
            )
        }
    }
}
