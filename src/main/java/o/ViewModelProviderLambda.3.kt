package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any?)?,
    private val scope: `access$getSaver$cp`
) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns the factory for WithdrawRdlBcaViewModel from owner, qualifier, parameters and scope;
     * the fifth argument is always null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner,
            WithdrawRdlBcaViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
