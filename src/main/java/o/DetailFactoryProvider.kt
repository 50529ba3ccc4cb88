/*
 * Supplies a ViewModelProvider.Factory for DetailViewModel when invoked. It passes the stored
 * owner, qualifier, parameters and scope to asBinder.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DetailFactoryProvider(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any?)?,
    private val scope: `access$getSaver$cp`?
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached, so each invoke calls asBinder again; the fifth argument is always
        // null.
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            storeOwner,
            DetailViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
