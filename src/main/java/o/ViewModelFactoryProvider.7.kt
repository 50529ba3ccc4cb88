package o

import androidx.lifecycle.r0_2
import androidx.lifecycle.u0

class ViewModelFactoryProvider(
    private val owner: u0,
    private val qualifier: hoverable?,
    private val parameters: () -> Any?,
    private val scope: `access$getSaver$cp`?
) : () -> r0_2.b {
    /**
     * Asks for a ConfirmOtpSellViewModel factory on every call with the held qualifier, parameters
     * and scope. The fifth argument is always null.
     */
    override fun invoke(): r0_2.b {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner,
            ConfirmOtpSellViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
