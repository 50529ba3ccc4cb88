package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable

class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any?)?,
    private val scope: `access$getSaver$cp`
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner,
            OccupationInformationBcaViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
}
