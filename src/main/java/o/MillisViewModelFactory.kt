package o

import androidx.lifecycle.r0_2
import androidx.lifecycle.u0

/**
 * Nothing is built at construction; each invoke passes the held owner, qualifier, parameters and
 * scope on.
 */
class MillisViewModelFactory(
    private val owner: u0,
    private val qualifier: hoverable,
    private val parameters: () -> Any?,
    private val scope: `access$getSaver$cp`,
) : () -> r0_2.b {

    // Builds the factory for MillisViewModel; no saved state is passed.
    override fun invoke(): r0_2.b = `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
        owner,
        MillisViewModel::class,
        qualifier,
        parameters,
        null,
        scope,
    )
}
