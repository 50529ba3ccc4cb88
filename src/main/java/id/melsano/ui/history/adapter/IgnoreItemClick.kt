/*
 * Click handler whose invoke does nothing, used as the default row click.
 */
package id.melsano.ui.history.adapter

import id.melsano.model.response.HistoryTransactionData

internal object IgnoreItemClick : (HistoryTransactionData) -> Unit {
    override fun invoke(data: HistoryTransactionData) { }
}
