package app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable

public class ReksadanaRegistrationViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: () -> Any?,
    private val scope: `access$getSaver$cp`
) : () -> ViewModelProvider.Factory {
    /**
     * Each call passes the stored owner, qualifier, parameter supplier and scope, plus a fixed
     * null, to asBinder for ReksadanaRegistrationViewModel.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner,
            ReksadanaRegistrationViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
