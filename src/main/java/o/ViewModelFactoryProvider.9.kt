package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each call asks asBinder for a factory for SizeAnimationLiveData, passing the held owner,
 * qualifier, parameters and scope.
 */
class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any)?,
    private val scope: `access$getSaver$cp`
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner, SizeAnimationLiveData::class, qualifier, parameters, null, scope
        )
    }
}
