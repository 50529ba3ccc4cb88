/*
 * Builds the ViewModelProvider.Factory for HistoryWithdrawViewModel on each call. It passes the
 * stored owner, the optional qualifier and parameters, and the scope to asBinder with that class
 * and a null fifth argument.
 */
package app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable

class ViewModelFactoryProducer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: Function0<*>?,
    private val scope: `access$getSaver$cp`,
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner,
            HistoryWithdrawViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
