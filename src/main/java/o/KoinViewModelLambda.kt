/*
 * Supplies a ViewModelProvider.Factory for ScreenViewModel on demand, built from the owner,
 * qualifier, parameters and scope captured at construction.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreOwnerBase

class KoinViewModelLambda(
    private val owner: ViewModelStoreOwnerBase,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any?)?,
    private val scope: `access$getSaver$cp`
) : Function0<ViewModelProvider.Factory> {
    /**
     * Nothing is cached here, so every invocation calls the builder again; the fifth argument is
     * always null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner,
            ScreenViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
