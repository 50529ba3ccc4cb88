/*
 * Supplies an r0_2.b for DistanceViewModel when invoked. Each call hands the stored owner,
 * hoverable qualifier, parameter supplier and scope to asBinder again, so nothing is cached
 * between calls.
 */
package o

import androidx.lifecycle.r0_2
import androidx.lifecycle.ViewModelStoreOwner

class DistanceViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable,
    private val parameters: () -> Any?,
    private val scope: `access$getSaver$cp`,
) : () -> r0_2.b {

    // Builds the factory for DistanceViewModel; no saved state is passed.
    override fun invoke(): r0_2.b = `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
        owner,
        DistanceViewModel::class,
        qualifier,
        parameters,
        null,
        scope,
    )
}
