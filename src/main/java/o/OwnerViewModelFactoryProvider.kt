package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any)?,
    private val scope: `access$getSaver$cp`
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The producer runs on every call; the cast throws ClassCastException when its result is
        // not a ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner, HelpViewModel::class, qualifier, parameters, null, scope
        )
    }
}
