package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies a ListViewModel factory, the same class ListFactoryProvider uses; qualifier, parameters
 * and scope may be null.
 */
class OffsetListFactoryProvider(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any?)?,
    private val scope: `access$getSaver$cp`?
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is stored here, so each invoke calls asBinder again.
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            storeOwner,
            ListViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
